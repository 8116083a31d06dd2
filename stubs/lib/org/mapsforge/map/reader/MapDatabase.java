// Stand-in for the old Mapsforge API (org.mapsforge.map.reader.MapDatabase), which no repository
// serves. The binary Mapsforge map format is not decoded: this stand-in reads the region package's
// maps/main.map as plain text, one way a line: "<key>=<value> lat,lon lat,lon ...", the tagged
// polylines the renderer draws with the theme's rules.
package org.mapsforge.map.reader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MapDatabase {
    /** One tagged polyline of the map file. */
    public static final class Way {
        public final String key, value;
        public final double[] latLons;

        Way(String key, String value, double[] latLons) {
            this.key = key;
            this.value = value;
            this.latLons = latLons;
        }
    }

    private List<Way> ways;

    /** Opens a map file; true when it could be read. */
    public synchronized boolean openFile(File mapFile) {
        closeFile();
        List<Way> read = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new FileReader(mapFile))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] parts = line.trim().split("\\s+");
                int eq = parts[0].indexOf('=');
                if (parts.length < 3 || eq < 0) continue;
                double[] latLons = new double[(parts.length - 1) * 2];
                for (int i = 1; i < parts.length; i++) {
                    String[] ll = parts[i].split(",");
                    latLons[(i - 1) * 2] = Double.parseDouble(ll[0]);
                    latLons[(i - 1) * 2 + 1] = Double.parseDouble(ll[1]);
                }
                read.add(new Way(parts[0].substring(0, eq), parts[0].substring(eq + 1), latLons));
            }
        } catch (IOException | RuntimeException e) {
            return false;
        }
        ways = read;
        return true;
    }

    public synchronized boolean hasOpenFile() {
        return ways != null;
    }

    public synchronized List<Way> getWays() {
        return ways == null ? Collections.<Way>emptyList() : ways;
    }

    public synchronized void closeFile() {
        ways = null;
    }
}
