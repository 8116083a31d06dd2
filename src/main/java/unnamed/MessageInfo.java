/*
 * Holds a message schema, its encoded info string and its object table, and decodes the leading
 * flags integer from that string.
 */
package unnamed;

public final class MessageInfo {
    /**
     * Field flags.
     */
    public final int flags;
    public final Object[] objects;
    public final ProtoMessage schema;
    public final String info;

    public MessageInfo(ProtoMessage schema, String info, Object[] objects) {
        this.schema = schema;
        this.info = info;
        this.objects = objects;
        int index = 0;
        char next = info.charAt(index);
        // A first char below 0xD800 is the whole flags value.
        if (next < '\ud800') {
            this.flags = next;
        } else {
            // Flags span several chars, 13 bits each, until a char below the surrogate range
            int result = next & 8191;

            int shift = 13;
            while ((next = info.charAt(++index)) >= '\ud800') {
                result |= (next & 8191) << shift;
                shift = shift + 13;
            }

            // The last char contributes its full value above the collected bits. For example,
            // chars 0xE005 then 0x0002 give 5 | 2 << 13 = 16389.
            this.flags = result | (next << shift);
        }
    }

    /**
     * Flag bit 1 gives syntax 1, otherwise bit 4 gives 3, otherwise the result is 2; bit 1 wins
     * when both are set.
     */
    public final int getSyntax() {
        return  (this.flags & 1) != 0 ?
                1 :
                (this.flags & 4) == 4 ?
                3 :
                2;
    }
}
