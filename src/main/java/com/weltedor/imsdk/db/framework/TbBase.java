/*
 * Serializable base for table rows, carrying a public long id.
 */
package com.weltedor.imsdk.db.framework;

import java.io.Serializable;

public class TbBase implements Serializable {

    public long id;

}
