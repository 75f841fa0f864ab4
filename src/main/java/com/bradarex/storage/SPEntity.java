package com.bradarex.storage;

import java.io.IOException;
import java.util.Objects;

/**
 * An abstract class representing a file or directory.
 * <p/>
 * All platforms that have different ways of implementing files / folders should implement an
 * SPFile and an SPDirectory class extending this class _separately_.
 * <p/>
 * An instance of this class is either a file or a directory. Additionally, an object of this class
 * can also be considered as a "reference" to a file/directory that may or may not exist.
 */
public abstract class SPEntity {

    /**
     * String to uniquely identify and file. In most cases it is the full path of the file.
     */
    private String id = null;


    /**
     * Creates an entity with id = null.
     * This constructor must be used for sub class / interface constructors calling parent / superclass constructors
     */
    public SPEntity() {
    }

    /**
     * set the file location identifier new value.
     *
     * @param id the new id value
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Creates an entity referring to the given file/directory.
     *
     * @param id The file/directory to which this entity refers
     */
    public SPEntity(String id) {
        this.id = id;
    }

    /**
     * Determine the file/directory to which this entity refers to.
     * <p/>
     * This may be a relative path (relative to the directory to which this object
     * refers.)
     *
     * @return the file/directory to which this entity refers
     */
    public String getId() {
        return id;
    }

    /**
     * Checks if two entities are identical.
     * <p/>
     * An entity is deemed identical to another if they refer to the same file/directory.
     *
     * @param o The object to be checked for equality
     * @return whether or not the object is equal to this object
     */
    @Override
    public boolean equals(Object o) {
        // Compares ids only, so a file and a directory with the same id count as equal. this.id
        // must not be null, or the call throws NullPointerException.
        return o instanceof SPEntity && this.id.equals(((SPEntity)o).getId());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    /**
     * Removes the file or directory represented by this object.
     * <p/>
     * If the file or directory does not exist in the file system, this operation is ignored.
     *
     * @return true if the operation succeeded or if the file does not exist, false otherwise.
     */
    public abstract boolean remove() throws IOException;

    /**
     * Creates a new file or directory in the underlying file system.
     * <p/>
     * If a file/directory already exists, this operation is ignored.
     */
    public abstract void create() throws IOException;

    /**
     * Tests whether the file or directory denoted by this object exists.
     *
     * @return true if the file/directory exists; false otherwise
     * @throws IOException When proper error occurs
     */
    public abstract boolean exists() throws IOException;

    /**
     * Returns the name of the file or directory
     *
     * @return the simple name of the file/directory (not the full path)
     */
    public abstract String getName();

    /**
     * Moves a file or directory.
     * <p/>
     * The target SPEntity can either point towards an existing SPFile or an SPDirectory, or towards one that does not
     * exist yet. If the target SPEntity references an SPFile that already exists, its contents will be wiped out.
     * <p/>
     * If dest.exists() returns false, that is, if the target entity doesn't exists as a file/directory, its type must
     * match the file/directory to be moved.
     *
     * @param dest the destination to which the source entity should be moved to.
     * @return a reference DEST after the move with the exact same type, i.e.
     *         if dest refers to a file, a new file reference is returned regardless of its state before the call.
     *         Otherwise, if dest refers to a directory, a directory reference that represents the dest directory is
     *         returned.
     */
    public SPEntity move(SPEntity dest) throws IOException, SPException {
        // An entity moved onto itself is already there: copying and then removing it would lose it.
        if (equals(dest) && isFile() == dest.isFile())
            return dest;
        // The destination is created first so that the directory branch can resolve children
        // inside an existing directory, and so that a file destination exists before its contents
        // are replaced.
        if (!dest.exists())
            dest.create();

        if (dest instanceof SPDirectory) {
            SPDirectory destD = (SPDirectory)dest;

            if (this instanceof SPDirectory) {
                SPDirectory srcD = (SPDirectory)this;
                // Each child is moved into a same-named child of dest. The recursive call removes
                // that child, so the source directory is emptied before its own remove() below.
                for (SPEntity entity : srcD.list()) {
                    if (entity instanceof SPDirectory) {
                        entity.move(destD.getItemAsDirectory(entity.getName()));
                    } else {
                        entity.move(destD.getItemAsFile(entity.getName()));
                    }
                }
            } else if (this instanceof SPFile) {
                // A file moved onto a directory is placed inside it under its own name, not in
                // place of the directory.
                SPFile destF = destD.getItemAsFile(getName());
                if (destF.equals(this))
                    return dest;
                destF.writeContentsFrom(((SPFile)this).getInputStream());
            }
        } else if (dest instanceof SPFile) {
            if (this instanceof SPDirectory) {
                // This is thrown before remove(), so the source directory stays in place.
                throw new SPException("Cannot copy Folder into File");
            } else if (this instanceof SPFile) {
                SPFile destF = (SPFile)dest;
                destF.writeContentsFrom(((SPFile)this).getInputStream());
            }
        }
        // This is reached only when every copy above returned without throwing. An exception
        // anywhere leaves the source where it was.
        if (!remove())
            throw new SPException("Cannot remove " + getId());
        // Returns dest, not necessarily the new location. For a file moved into a directory this
        // is the directory, and the file's new reference comes from dest.getItemAsFile(getName()).
        return dest;
    }

    /**
     * Returns if this object refers to a directory.
     *
     * @return boolean value: true if it is a dir, false otherwise.
     */
    public boolean isDirectory() {
        return this instanceof SPDirectory;
    }

    /**
     * Returns if this object refers to a file.
     *
     * @return boolean value: true if it is a file, false otherwise.
     */
    public boolean isFile() {
        return this instanceof SPFile;
    }
}
