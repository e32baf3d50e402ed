// Stand-in for WCDB's cursor type (the WCDB library is not served here): the rows of a query, as
// the platform cursor gives them.
package com.tencent.wcdb;

public interface Cursor extends android.database.Cursor {
}
