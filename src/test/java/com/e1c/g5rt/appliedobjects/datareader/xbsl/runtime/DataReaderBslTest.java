/*
 * Unit tests drive the BSL adapters for the data reader, its options and its read results, each
 * fetched from the environment part by type and cast to its concrete adapter. Every test builds a
 * reader over bytes from open, then checks a series of calls whose results depend on the bytes
 * earlier calls consumed. The test class is itself the BSL process handed to calls that make
 * results, so its registered list shows which results are held.
 */
package com.e1c.g5rt.appliedobjects.datareader.xbsl.runtime;

import static com.e1c.g5rt.appliedobjects.datareader.xbsl.runtime.api.DataReaderBslEnvironmentPart.INSTANCE;
import static java.math.BigDecimal.ONE;
import static org.junit.jupiter.api.Assertions.*;

import com.e1c.g5rt.appliedobjects.datareader.common.*;
import com.e1c.g5rt.appliedobjects.datareader.runtime.*;
import com.e1c.g5rt.appliedobjects.datareader.xbsl.compiletime.*;
import com.e1c.g5rt.appliedobjects.datareader.xbsl.runtime.api.DataReaderBslEnvironmentPart;
import com.e1c.g5rt.appliedobjects.stream.common.BytesOrder;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5ReadableStream;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.impl.G5ReadableArray;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.io.*;
import java.util.*;

import org.junit.jupiter.api.Test;

class DataReaderBslTest implements IBslProcess
{
    /**
     * Holds resources registered through this process, in order, less those unregistered.
     */
    private final List<AutoCloseable> registered = new ArrayList<>();
    private final DataReaderBslAdapter readers = (DataReaderBslAdapter)
            ((DataReaderRtMetaObject) INSTANCE.getMetaObject(DataReaderType.INSTANCE)).adapter();
    private final DataReaderOptionsBslAdapter options = (DataReaderOptionsBslAdapter)
            ((DataReaderOptionsRtMetaObject) INSTANCE.getMetaObject(DataReaderOptionsType.INSTANCE)).adapter();
    private final ReadDataResultBslAdapter results = (ReadDataResultBslAdapter)
            ((ReadDataResultRtMetaObject) INSTANCE.getMetaObject(ReadDataResultType.INSTANCE)).adapter();

    @Override
    public void registerResource(AutoCloseable resource)
    {
        registered.add(resource);
    }

    @Override
    public void unregisterResource(AutoCloseable resource)
    {
        registered.remove(resource);
    }

    private DataReader open(String bytes, DataReaderOptions given)
    {
        // ISO-8859-1 turns each char from \0 to \377 into the one byte of that value, so
        // "\303\251" becomes C3 A9, the UTF-8 form of é.
        var stream = new G5ReadableStream(new ByteArrayInputStream(bytes.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1)));
        return given == null ? readers.constructorDefault(stream) : readers.constructor(stream, given);
    }

    @Test
    void environmentPart()
    {
        assertNull(INSTANCE.getMetaObject(StringG5Type.INSTANCE));
        assertThrows(IllegalArgumentException.class, () -> new DataReaderBslEnvironmentPart(null));
    }

    @Test
    void readAndReadToGiveResultsThatCloseReleases() throws IOException
    {
        var reader = open("a;b|cde", null);
        // In "a;b|cde" this result holds "a", and reading resumes at "b".
        var marked = readers.readTo(reader, ";", null, this);
        // Only "|" of the two markers occurs, right after "b", so the index is 1 and the data is
        // "b".
        var found = readers.readTo(reader, G5ReadableArray.wrapItems(StringG5Type.INSTANCE, List.of(",", "|")), "UTF-8", this);
        assertEquals(1, results.getMarkerIndex(found));
        assertEquals("b", new String(results.openReadableStream(found).readAllBytes()));
        // One byte gives "c"; a null count then takes the rest, "de", with no marker found.
        var first = readers.read(reader, ONE, this);
        var rest = readers.read(reader, null, this);
        assertEquals("de", new String(results.getBytes(rest).toByteArray()));
        assertFalse(results.getMarkerFound(rest));
        // Closing the first result must unregister only it, leaving the other three in creation
        // order, and its bytes must then be unreadable.
        results.close(first, this);
        assertEquals(List.of(marked, found, rest), registered);
        assertThrows(UncheckedIOException.class, () -> results.getBytes(first));
    }

    @Test
    void readBytesAndIntegersAndSkip()
    {
        // After "ab;" come 01 00, then 00 00 00 01, then eight FF bytes, one more FF, and "xy".
        var reader = open("ab;\1\0\0\0\0\1\377\377\377\377\377\377\377\377\377xy", null);
        // Counts the bytes before the marker, 2 for "ab"; the marker is consumed but not counted.
        assertEquals(2, readers.skipTo(reader, ";", null));
        // With no order given, 01 00 gives 1 only under a little-endian default, while the next
        // call names big-endian, so 00 00 00 01 is 1.
        assertEquals(1, readers.readInt16(reader, null));
        assertEquals(1, readers.readInt32(reader, BytesOrder.BIG_ENDIAN));
        // Eight FF bytes are -1 in either order; the lone FF after them comes back unsigned as
        // 255.
        assertEquals(-1L, readers.readInt64(reader, null));
        assertEquals(255, readers.readByte(reader));
        assertEquals(1, readers.skip(reader, ONE));
        assertEquals(1, readers.skip(reader, null));
        assertTrue(readers.isReadCompleted(reader));
    }

    @Test
    void readCharactersAndLines()
    {
        var reader = open("\303\251y\r\nb;c", null);
        // C3 A9 decodes to the single character é in UTF-8, so a count of one consumes two bytes.
        assertEquals("\u00e9", readers.readCharacters(reader, ONE, null));
        // The line must end at "\r\n" with both bytes consumed, or the next line would not start
        // at "b".
        assertEquals("y", readers.readLine(reader, null, null));
        assertEquals("b", readers.readLine(reader, "UTF-8", ";"));
        assertEquals("c", readers.readCharacters(reader, null, "UTF-8"));
    }

    @Test
    void optionsApplyWhereACallGivesNone()
    {
        var given = options.constructor();
        options.setEncoding(given, "UTF-16BE");
        options.setBytesOrder(given, BytesOrder.BIG_ENDIAN);
        options.setLineSplitters(given, "|");
        assertEquals(List.of("|"), options.getLineSplitters(given).asCollection());
        options.setLineSplitters(given, G5ReadableArray.wrapItems(StringG5Type.INSTANCE, List.of(";")));
        // In UTF-16BE ";" is 00 3B, so "\0;" ends the line and "\0A" decodes to "A", while 00 01
        // read big-endian is 1.
        var reader = open("\0\1\0A\0;", given);
        assertEquals(1, readers.readInt16(reader, null));
        assertEquals("A", readers.readLine(reader, null, null));
    }

    @Test
    void parametersOfTheWrongTypeAreRefused()
    {
        // Both calls pass a null reader, so they can only succeed if the parameter is checked
        // first: an Integer where the encoding goes, and a string where the byte count goes.
        assertThrows(ClassCastException.class, () -> readers.readCharacters(null, null, 1));
        assertThrows(IllegalArgumentException.class, () -> readers.read(null, "1", this));
    }
}
