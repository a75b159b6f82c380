/*
 * List reply: shared result plus yudingList entries in reply order; empty when that key is absent.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.BookList;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

import java.util.ArrayList;

public class BookResponseData {
    /*
     *预订列表, 结构体数组BookListItem
     */
    public ArrayList<BookListItem> bookListData = new ArrayList<BookListItem>();
    public CommonResult commonResult = new CommonResult();
}
