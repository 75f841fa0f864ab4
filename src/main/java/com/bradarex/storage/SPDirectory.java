package com.bradarex.storage;

/**
 * An abstract class representing a directory.
 * <p/>
 * All platforms that have different ways of implementing directories should implement a class extending this class.
 * <p/>
 * An instance of this class represents a directory.
 */
public abstract class SPDirectory extends SPEntity {

    /**
     * Creates a directory object. Unspecified parameters are set to null.
     * Directories must be created by calling the create() method.
     * <p/>
     */
    public SPDirectory() {
    }

    /**
     * Constructs a path representing the directory at the given path.
     *
     * @param id The path specifying the directory
     */
    public SPDirectory(String id) {
        // Only stores the id through SPEntity. No directory is created here, so exists() can be
        // false until create() is called. move() depends on this: it builds destination children
        // with getItemAsDirectory() or getItemAsFile() and creates each one itself before copying
        // into it.
        super(id);
    }

    /**
     * Returns an array of entities in the directory pointed to by this object.
     *
     * @return The directory entities
     */
    public abstract SPEntity[] list();

    /**
     * Returns a file by the given name in the current directory as an SPFile object.
     * Use this method instead of creating an SPFile object manually.
     * <p/>
     * This method does not create a file in the file system.
     * Instead, the SPFile object must be manually created using the create() method.
     *
     * @param fname The name of the file
     * @return A reference to the file of the given name
     */
    public abstract SPFile getItemAsFile(String fname) throws SPException;

    /**
     * Returns a directory by the given name in the current directory as an SPDirectory object.
     * Use this method instead of creating an SPDirectory object manually.
     * <p/>
     * This method does not create a directory in the file system.
     * Instead, the SPDirectory object must be manually created using the create() method.
     *
     * @param dname The name of the directory
     * @return A reference to the directory of the given name
     */
    public abstract SPDirectory getItemAsDirectory(String dname) throws SPException;
}
