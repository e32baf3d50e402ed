package com.weltedor.imsdk.db.framework.exception;

/**
 * Any failure of a database operation, with the underlying error as its cause.
 */
public class DbException extends Exception {

    public DbException(String message) {
        super(message);
    }

    /**
     * The message becomes the cause's toString(), as Exception(Throwable) does.
     */
    public DbException(Throwable cause) {
        super(cause);
    }
}
