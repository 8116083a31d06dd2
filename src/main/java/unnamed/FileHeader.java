/*
 * Stores the header as 24 big-endian bytes through DataOutputStream and parses them back with
 * DataInputStream, in the order versionCode, flags, createdAt, expiresAt. read and write must keep
 * that exact order, or the values would land in the wrong fields. Equality and hash both cover all
 * four values.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

/**
 * Fixed-size header of two ints and two longs, stored in its own file.
 */
public final class FileHeader {

    public final int versionCode;
    public final int flags;
    public final long createdAt;
    public final long expiresAt;

    public FileHeader(int versionCode, int flags, long createdAt, long expiresAt) {
        this.versionCode = versionCode;
        this.flags = flags;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
    }

    public static FileHeader read(File file) throws IOException {

        DataInputStream dis;
        int versionCode;
        int flags;
        long createdAt;
        long expiresAt;
        FileHeader result;

        // Opening throws FileNotFoundException if the file is absent. A file shorter than 24 bytes
        // makes readInt or readLong throw EOFException, and the finally block still closes the
        // stream.
        dis = new DataInputStream(new FileInputStream(file));

        try {
            versionCode = dis.readInt();
            flags = dis.readInt();
            createdAt = dis.readLong();
            expiresAt = dis.readLong();
            result = new FileHeader(versionCode, flags, createdAt, expiresAt);
        } finally {
            dis.close();
        }

        return result;
    }

    public final void write(File file) throws IOException {

        DataOutputStream dos;

        // Any existing file is removed before the stream creates it anew. The boolean result of
        // delete is ignored.
        file.delete();
        dos = new DataOutputStream(new FileOutputStream(file));
        try {
            // The field order here must match the reads in read().
            dos.writeInt(versionCode);
            dos.writeInt(flags);
            dos.writeLong(createdAt);
            dos.writeLong(expiresAt);
        } finally {
            dos.close();
        }
    }

    @Override
    public final boolean equals(Object o) {

        boolean result = this == o;
        FileHeader header;

        if (!result) {
            if (o != null && o instanceof FileHeader) {
                header = (FileHeader) o;
                result = (flags == header.flags
                        && createdAt == header.createdAt
                        && versionCode == header.versionCode
                        && expiresAt == header.expiresAt);
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal headers share a hash. The
        // argument order differs from the comparison order in equals, but this does not affect
        // consistency.
        return Objects.hash(flags, createdAt, versionCode, expiresAt);
    }
}
