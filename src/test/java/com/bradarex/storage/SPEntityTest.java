/*
 * Tests how storage entities move and compare, using the local-disk classes inside a fresh JUnit
 * temporary folder. Each test builds a small tree with write, calls move() on LocalFile or
 * LocalDirectory objects addressed by path, then checks contents with read and what is left on
 * disk. The cases cover a file onto a file, a file into a directory, a whole directory tree, a
 * refused directory-onto-file move, a source whose removal fails, and a move onto its own place.
 */
package com.bradarex.storage;

import com.bradarex.storage.local.LocalDirectory;
import com.bradarex.storage.local.LocalFile;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.*;

public class SPEntityTest {

    /**
     * JUnit creates a new root folder for each test and deletes it afterwards, so no test sees
     * files left by another.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File write(File file, String text) throws IOException {
        // Parent directories are created first, so nested paths such as "sub/y.txt" can be written
        // in one call.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void fileOntoExistingFileReplacesItsContents() throws Exception {
        File src = write(new File(tmp.getRoot(), "a.txt"), "new");
        File dst = write(new File(tmp.getRoot(), "b.txt"), "old contents");
        // The destination already exists, so its old contents must be replaced rather than kept or
        // appended to.
        new LocalFile(src.getPath()).move(new LocalFile(dst.getPath()));
        assertEquals("new", read(dst));
        assertFalse(src.exists());
    }

    @Test
    public void fileOntoDirectoryLandsInsideUnderItsOwnName() throws Exception {
        File src = write(new File(tmp.getRoot(), "a.txt"), "text");
        SPDirectory dir = new LocalDirectory(tmp.newFolder("d").getPath());
        // move() returns the directory it was given rather than an entity for the new file inside
        // it.
        assertSame(dir, new LocalFile(src.getPath()).move(dir));
        assertEquals("text", read(new File(dir.getId(), "a.txt")));
        assertFalse(src.exists());
    }

    @Test
    public void directoryOntoNewDirectoryMovesTheWholeTree() throws Exception {
        File src = new File(tmp.getRoot(), "src");
        write(new File(src, "x.txt"), "x");
        write(new File(src, "sub/y.txt"), "y");
        File dst = new File(tmp.getRoot(), "dst");
        // dst does not exist yet, so move() must create it before copying the tree.
        new LocalDirectory(src.getPath()).move(new LocalDirectory(dst.getPath()));
        assertEquals("x", read(new File(dst, "x.txt")));
        assertEquals("y", read(new File(dst, "sub/y.txt")));
        assertFalse(src.exists());
    }

    @Test
    public void directoryOntoFileIsRefusedAndLeavesTheSource() throws Exception {
        File src = new File(tmp.getRoot(), "src");
        File child = write(new File(src, "x.txt"), "x");
        File dst = write(new File(tmp.getRoot(), "f.txt"), "f");
        try {
            new LocalDirectory(src.getPath()).move(new LocalFile(dst.getPath()));
            fail("expected SPException");
        } catch (SPException e) {
            assertEquals("Cannot copy Folder into File", e.getMessage());
        }
        // The child file is unchanged, so the refusal comes before anything is copied or removed.
        assertEquals("x", read(child));
    }

    @Test
    public void sourceThatCannotBeRemovedIsReported() throws Exception {
        File src = write(new File(tmp.getRoot(), "a.txt"), "text");
        // remove() reports failure without touching the disk, so the test checks how move()
        // handles a false result.
        SPFile stuck = new LocalFile(src.getPath()) {
            @Override
            public boolean remove() {
                return false;
            }
        };
        try {
            stuck.move(new LocalFile(new File(tmp.getRoot(), "b.txt").getPath()));
            fail("expected SPException");
        } catch (SPException e) {
            assertEquals("Cannot remove " + src.getPath(), e.getMessage());
        }
    }

    @Test
    public void fileMovedOntoItselfOrIntoItsOwnDirectoryIsKept() throws Exception {
        File dir = tmp.newFolder("d");
        File file = write(new File(dir, "a.txt"), "text");
        new LocalFile(file.getPath()).move(new LocalFile(file.getPath()));
        // Moving into its own directory targets the same path, so the file must survive both
        // calls.
        new LocalFile(file.getPath()).move(new LocalDirectory(dir.getPath()));
        assertEquals("text", read(file));
    }

    @Test
    public void equalsComparesIdsOnly() {
        assertTrue(new LocalFile("p").equals(new LocalFile("p")));
        assertFalse(new LocalFile("p").equals(new LocalFile("q")));
        // Entities of different kinds with the same id are equal, and the HashSet check below
        // shows their hash codes agree too.
        assertTrue(new LocalFile("p").equals(new LocalDirectory("p")));
        assertTrue(new HashSet<SPEntity>(Arrays.asList(new LocalFile("p"))).contains(new LocalDirectory("p")));
    }
}
