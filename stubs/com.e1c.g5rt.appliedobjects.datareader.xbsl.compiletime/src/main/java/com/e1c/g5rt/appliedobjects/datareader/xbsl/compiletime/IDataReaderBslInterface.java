// Stand-in: the BSL interface of DataReader.
package com.e1c.g5rt.appliedobjects.datareader.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface IDataReaderBslInterface<D, R, S, O>
{
    D constructorDefault(S sourceStream);

    D constructor(S sourceStream, O dataReaderOptions);

    R read(D dataReader, Object bytesCount, IBslProcess bslProcess);

    R readTo(D dataReader, Object marker, Object encoding, IBslProcess bslProcess);

    Integer readByte(D dataReader);

    String readCharacters(D dataReader, Object charactersCount, Object encoding);

    String readLine(D dataReader, Object encoding, Object lineSeparators);

    Integer readInt16(D dataReader, Object bytesOrder);

    Integer readInt32(D dataReader, Object bytesOrder);

    Long readInt64(D dataReader, Object bytesOrder);

    long skip(D dataReader, Object bytesCount);

    long skipTo(D dataReader, Object marker, Object encoding);

    boolean isReadCompleted(D dataReader);
}
