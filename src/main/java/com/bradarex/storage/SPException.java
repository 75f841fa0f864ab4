package com.bradarex.storage;

/**
 * An exception thrown when an operation on a storage entity cannot be carried out,
 * such as moving a directory onto a file or mapping a string that names no entity.
 */
public class SPException extends Exception {

    /**
     * Constructs an exception with the given detail message.
     *
     * @param message The reason the operation failed
     */
    public SPException(String message) {
        super(message);
    }
}
