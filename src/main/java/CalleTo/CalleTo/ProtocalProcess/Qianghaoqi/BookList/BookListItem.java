/*
 * One yudingList entry; each field holds the string from its same-named key.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.BookList;

public class BookListItem
{
    public String qid						= "";
    public String iconPic					= "";
    public String subject					= "";
    public String resourceInfo				= "";
    public String isYuding                  = "";
}
