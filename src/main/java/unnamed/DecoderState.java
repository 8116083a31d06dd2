package unnamed;

/**
 * The state of UiHelpers2's Brotli decoder between calls of decompressStream: the running state,
 * the bit reader, the ring buffer the output is assembled in, the current meta-block's block
 * types, trees and context maps, and the caller's output window. Arrays whose size the format
 * fixes are made here; the Huffman tree groups are read per meta-block.
 */
public final class DecoderState {
    /** 0 until input is set; 10 finished; 11 closed; 12 flushing the ring buffer. */
    public int runningState;
    public int nextRunningState;
    public final BitReader bits = new BitReader();
    public byte[] ringBuffer;
    public int ringBufferSize;
    public int maxRingBufferSize;
    public int ringBufferBytesReady;
    public int ringBufferBytesWritten;
    public long expectedTotalSize;
    public byte[] customDictionary = new byte[0];
    public int dictionaryBytesToSkip;

    public int metaBlockLength;
    public boolean inputEnd;
    public boolean isUncompressed;
    public boolean isMetadata;

    /** Per block category (literal, command, distance): the block type counts, remaining lengths and trees. */
    public final int[] blockCounts = new int[3];
    public final int[] blockRemainings = new int[3];
    /** The last two block types of each category. */
    public final int[] blockTypeHistory = new int[6];
    public final int[] blockSymbolTables = new int[3 * 1080];
    public final int[] blockCountTables = new int[3 * 1080];

    public TouchTarget literalTree;
    public TouchTarget commandTree;
    public TouchTarget distanceTree;
    public int literalTreeIndex;
    public int commandTreeIndex;
    public byte[] literalBlockTypes;
    public byte[] contextModes;
    public byte[] distContextMap;
    public int contextMapSlice;
    public int distContextMapSlice;
    public int contextLookupOffset1;
    public int contextLookupOffset2;
    public boolean trivialLiteralContext;

    public int pos;
    public int maxDistance;
    public int maxBackwardDistance;
    /** The last four distances, as the format starts them. */
    public final int[] distRb = {16, 15, 11, 4};
    public int distRbIdx;
    public int distance;
    public int distanceCode;
    public int numDirectDistanceCodes;
    public int distancePostfixBits;
    public int distancePostfixMask;
    public int insertLength;
    public int copyLength;
    public int copyDst;
    public int loopCounter;

    public byte[] output;
    public int outputOffset;
    public int outputLength;
    public int outputUsed;
}
