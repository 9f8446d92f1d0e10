/*
 * Reads one entry of a flat binary table layout held in a ByteBuffer. getReader positions a
 * per-thread reusable reader on element offset of the vector found at field 6 of data.glyphList,
 * and codepointAt and toString read fields 16 and 4 through it. Each getReader call moves that
 * same object, so a read must finish before the next getReader, codepointAt or toString call on
 * the thread.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CmapTable
{
    /**
     * One reader per thread, created on first use and reused by every CmapTable on that thread.
     */
    public static final ThreadLocal readerCache;
    public final GlyphRepository data;
    /**
     * Index of this entry within the glyph list vector, where each element slot is 4 bytes.
     */
    public final int offset;
    public volatile int cached;
    
    public CmapTable(final GlyphRepository data, final int offset) {
        this.cached = 0;
        this.data = data;
        this.offset = offset;
    }
    
    public final int codepointAt(final int index) {
        final FlatTable reader = this.getReader();
        final int vectorOffset = reader.fieldOffset(16);
        int codepoint;
        if (vectorOffset != 0) {
            final ByteBuffer buffer = (ByteBuffer) reader.buffer;
            final int vectorField = vectorOffset + reader.position;
            // The int at vectorField is a relative offset to the vector, whose first 4 bytes hold
            // its length, so element index sits at vector start + 4 + index × 4. The index is not
            // checked against that length.
            codepoint = buffer.getInt(index * 4 + (buffer.getInt(vectorField) + vectorField + 4));
        }
        else {
            codepoint = 0;
        }
        return codepoint;
    }
    
    public final GlyphItem getReader() {
        final ThreadLocal readerCache = CmapTable.readerCache;
        GlyphItem item = (GlyphItem) readerCache.get();
        if (item == null) {
            item = new GlyphItem();
            readerCache.set(item);
        }
        final FlatTable list = (GlyphList) this.data.glyphList;
        final int listOffset = list.fieldOffset(6);
        // Without field 6 the reader is returned untouched, keeping whatever position an earlier
        // call on this thread left.
        if (listOffset == 0) {
            return item;
        }
        final int vectorField = listOffset + list.position;
        final int vectorOffset = ((ByteBuffer) list.buffer).getInt(vectorField);
        final int elementOffset = this.offset * 4;
        // Worked example: if vectorField is 100 and holds 20, the vector is at 120. With offset 2
        // the element slot is 120 + 4 + 8 = 132, and if that slot holds 40 the table starts at
        // 172.
        final int elementField = vectorField + vectorOffset + 4 + elementOffset;
        final int tablePosition = elementField + ((ByteBuffer) list.buffer).getInt(elementField);
        final ByteBuffer buffer = (ByteBuffer) list.buffer;
        item.buffer = buffer;
        if (buffer != null) {
            item.position = tablePosition;
            // The table's first int is subtracted from its position to reach its vtable, whose
            // first short is read as the vtable size.
            final int vtable = tablePosition - buffer.getInt(tablePosition);
            item.vtableStart = vtable;
            item.vtableSize = ((ByteBuffer) item.buffer).getShort(vtable);
            return item;
        }
        item.position = 0;
        item.vtableStart = 0;
        item.vtableSize = 0;
        return item;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        final FlatTable reader = this.getReader();
        final int idOffset = reader.fieldOffset(4);
        String hex;
        if (idOffset != 0) {
            hex = Integer.toHexString(((ByteBuffer) reader.buffer).getInt(idOffset + reader.position));
        }
        else {
            hex = Integer.toHexString(0);
        }
        sb.append(hex);
        sb.append(", codepoints:");
        final FlatTable countReader = this.getReader();
        final int vectorOffset = countReader.fieldOffset(16);
        int index = 0;
        int length;
        if (vectorOffset != 0) {
            final int vectorField = vectorOffset + countReader.position;
            final int vector = ((ByteBuffer) countReader.buffer).getInt(vectorField) + vectorField;
            length = ((ByteBuffer) countReader.buffer).getInt(vector);
        }
        else {
            length = 0;
        }
        while (index < length) {
            sb.append(Integer.toHexString(this.codepointAt(index)));
            sb.append(" ");
            ++index;
        }
        return sb.toString();
    }
    
    static {
        readerCache = new ThreadLocal();
    }
}
