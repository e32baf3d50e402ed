package com.weltedor.imsdk.db.framework.table;

import java.util.List;

/**
 * The key of a table: one column, or several making a union key.
 */
public class Id {

    private final List<PrimaryKey> primaryKeyList;

    Id(List<PrimaryKey> primaryKeyList) {
        this.primaryKeyList = primaryKeyList;
    }

    public boolean isSingleKey() {
        return primaryKeyList.size() == 1;
    }

    public List<PrimaryKey> getPrimaryKeyList() {
        return primaryKeyList;
    }

    /**
     * True when every key column of the entity has a value.
     */
    public boolean hasUnionId(Object entity) {
        // An auto-increment key still at 0 reads as null through getColumnValue, so such an entity
        // counts as having no id.
        for (PrimaryKey primaryKey : primaryKeyList) {
            if (primaryKey.getColumnValue(entity) == null) {
                return false;
            }
        }
        return true;
    }
}
