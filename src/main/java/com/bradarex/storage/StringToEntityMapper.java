package com.bradarex.storage;

/**
 * An interface for mapping from String to SPEntity objects.
 */
public interface StringToEntityMapper {
    /**
     * Creates an SPEntity by parsing the given string representation of a file/directory
     * The string representation to be is of the specific storage library
     *
     * @param str   The path to file/directory
     * @param isDir Is a directory or not
     * @return SPEntity object representing the file/directory
     * @throws SPException if the string cannot be mapped to an entity
     */
    SPEntity getFromString(String str, boolean isDir) throws SPException;
}
