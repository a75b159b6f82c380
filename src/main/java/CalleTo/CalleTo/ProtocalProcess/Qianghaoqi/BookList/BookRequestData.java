/*
 * Empty request input; the list request sends no command-specific fields.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.BookList;

public class BookRequestData {
    public BookRequestData() {
    }
}
