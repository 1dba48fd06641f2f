// Stand-in: the data reader.
package com.e1c.g5rt.appliedobjects.datareader.runtime;

import com.e1c.g5rt.appliedobjects.stream.common.BytesOrder;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5ReadableStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PushbackInputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.Arrays;
import java.util.List;

public final class DataReader
{
    private final PushbackInputStream source;
    private final IDataStorageProvider dataStorageProvider;
    private final DataReaderOptions options;

    public DataReader(G5ReadableStream sourceStream, IDataStorageProvider dataStorageProvider, DataReaderOptions options)
    {
        this.source = new PushbackInputStream(sourceStream);
        this.dataStorageProvider = dataStorageProvider;
        this.options = options;
    }

    public ReadDataResult readData()
    {
        return readData(Integer.MAX_VALUE);
    }

    public ReadDataResult readData(int bytesCount)
    {
        return store(unchecked(() -> this.source.readNBytes(bytesCount)), -1);
    }

    public ReadDataResult readTo(List<String> markers, String encoding)
    {
        Buffer data = new Buffer();
        int markerIndex = scanTo(markers, encoding, data);
        return store(data.toByteArray(), markerIndex);
    }

    public Integer readByte()
    {
        int value = read();
        return value < 0 ? null : value;
    }

    public String readCharacters(String encoding)
    {
        return readCharacters(encoding, Integer.MAX_VALUE);
    }

    public String readCharacters(String encoding, int charactersCount)
    {
        CharsetDecoder decoder = charset(encoding).newDecoder().onMalformedInput(CodingErrorAction.REPLACE);
        ByteBuffer bytes = ByteBuffer.allocate(16);
        CharBuffer chars = CharBuffer.allocate(16);
        StringBuilder text = new StringBuilder();
        int value;
        while (text.length() < charactersCount && (value = read()) >= 0) {
            bytes.put((byte) value).flip();
            decoder.decode(bytes, chars, false);
            bytes.compact();
            text.append(chars.flip());
            chars.clear();
        }
        return text.toString();
    }

    public String readLine(String encoding, List<String> lineSeparators)
    {
        if (isReadCompleted()) {
            return null;
        }
        Buffer line = new Buffer();
        scanTo(lineSeparators == null ? this.options.getLineSplitters() : lineSeparators, encoding, line);
        return new String(line.toByteArray(), charset(encoding));
    }

    public Integer readInt16(BytesOrder bytesOrder)
    {
        ByteBuffer number = readNumber(Short.BYTES, bytesOrder);
        return number == null ? null : (int) number.getShort();
    }

    public Integer readInt32(BytesOrder bytesOrder)
    {
        ByteBuffer number = readNumber(Integer.BYTES, bytesOrder);
        return number == null ? null : number.getInt();
    }

    public Long readInt64(BytesOrder bytesOrder)
    {
        ByteBuffer number = readNumber(Long.BYTES, bytesOrder);
        return number == null ? null : number.getLong();
    }

    public long skip()
    {
        return skip(Long.MAX_VALUE);
    }

    public long skip(long bytesCount)
    {
        long skipped = 0;
        while (skipped < bytesCount && read() >= 0) {
            skipped++;
        }
        return skipped;
    }

    public long skipTo(List<String> markers, String encoding)
    {
        Buffer skipped = new Buffer();
        scanTo(markers, encoding, skipped);
        return skipped.size();
    }

    public boolean isReadCompleted()
    {
        return unchecked(() -> {
            int value = this.source.read();
            if (value >= 0) {
                this.source.unread(value);
            }
            return value < 0;
        });
    }

    private int scanTo(List<String> markers, String encoding, Buffer data)
    {
        Charset charset = charset(encoding);
        List<byte[]> patterns = markers.stream().map(marker -> marker.getBytes(charset)).toList();
        int value;
        while ((value = read()) >= 0) {
            data.write(value);
            for (int i = 0; i < patterns.size(); i++) {
                if (data.cutTail(patterns.get(i))) {
                    return i;
                }
            }
        }
        return -1;
    }

    private ByteBuffer readNumber(int size, BytesOrder bytesOrder)
    {
        byte[] bytes = unchecked(() -> this.source.readNBytes(size));
        BytesOrder order = bytesOrder == null ? this.options.getBytesOrder() : bytesOrder;
        return bytes.length < size
                ? null
                : ByteBuffer.wrap(bytes).order(order == BytesOrder.BIG_ENDIAN ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    }

    private ReadDataResult store(byte[] data, int markerIndex)
    {
        return unchecked(() -> new ReadDataResult(this.dataStorageProvider.createStorage(data), data.length, markerIndex));
    }

    private Charset charset(String encoding)
    {
        return Charset.forName(encoding == null ? this.options.getEncoding() : encoding);
    }

    private int read()
    {
        return unchecked(this.source::read);
    }

    static <T> T unchecked(IoAction<T> action)
    {
        try {
            return action.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    interface IoAction<T>
    {
        T run() throws IOException;
    }

    private static final class Buffer extends ByteArrayOutputStream
    {
        boolean cutTail(byte[] tail)
        {
            if (tail.length == 0 || tail.length > this.count
                    || !Arrays.equals(this.buf, this.count - tail.length, this.count, tail, 0, tail.length)) {
                return false;
            }
            this.count -= tail.length;
            return true;
        }
    }
}
