package com.bradarex.storage.local;

import com.bradarex.storage.SPEntity;
import com.bradarex.storage.SPException;
import com.bradarex.storage.StringToEntityMapper;

import java.io.File;

/**
 * An example of the caller's side: moves FROM to TO on the local disk and prints the id that
 * move() returns.
 */
public class MoveExample {

    public static void main(String[] args) throws Exception {
        if (args.length != 2) {
            System.err.println("usage: MoveExample FROM TO");
            System.exit(2);
        }
        StringToEntityMapper mapper = new LocalProvider().getEntityMapperClass().newInstance();
        File from = new File(args[0]);
        File to = new File(args[1]);
        // A TO that does not exist yet takes FROM's kind, as move() asks.
        boolean toIsDir = to.exists() ? to.isDirectory() : from.isDirectory();
        try {
            SPEntity moved = mapper.getFromString(args[0], from.isDirectory())
                    .move(mapper.getFromString(args[1], toIsDir));
            System.out.println(moved.getId());
        } catch (SPException e) {
            System.err.println(e.getMessage());
            System.exit(1);
        }
    }
}
