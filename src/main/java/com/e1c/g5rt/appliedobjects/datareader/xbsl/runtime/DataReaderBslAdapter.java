/*
 * Exposes the data reader to script code by turning loosely typed script arguments into calls on
 * DataReader. An argument that the undefined type accepts either picks the shorter overload or is
 * passed as null; any other argument is cast or converted with BslParametersHelper. Each adapter
 * holds one storage provider and hands it to every DataReader it builds. Results from read and
 * readTo are registered with the calling process, which ReadDataResultBslAdapter.close later
 * undoes.
 */
package com.e1c.g5rt.appliedobjects.datareader.xbsl.runtime;

import com.e1c.g5rt.appliedobjects.datareader.runtime.DataReader;
import com.e1c.g5rt.appliedobjects.datareader.runtime.DataReaderOptions;
import com.e1c.g5rt.appliedobjects.datareader.runtime.IDataStorageProvider;
import com.e1c.g5rt.appliedobjects.datareader.runtime.ReadDataResult;
import com.e1c.g5rt.appliedobjects.datareader.xbsl.compiletime.IDataReaderBslInterface;
import com.e1c.g5rt.appliedobjects.stream.common.BytesOrder;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5ReadableStream;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.utils.helpers.BslParametersHelper;

import java.util.List;

import java8.util.Lists;

public final class DataReaderBslAdapter implements IDataReaderBslInterface<
        DataReader,
        ReadDataResult,
        G5ReadableStream,
        DataReaderOptions>
{

    /**
     * Passed unchanged to each reader built by either constructor, so all readers from one adapter
     * share it.
     */
    private final IDataStorageProvider dataStorageProvider;
    
    public DataReaderBslAdapter(IDataStorageProvider dataStorageProvider)
    {
        super();
        this.dataStorageProvider = dataStorageProvider;
    }
    
    @Override
    public DataReader constructorDefault(
            G5ReadableStream sourceStream)
    {
        // With no options given, a fresh default options object is created for each reader.
        return new DataReader(
                sourceStream, 
                this.dataStorageProvider, 
                DataReaderOptions.createDefault());
    }

    @Override
    public DataReader constructor(
            G5ReadableStream sourceStream,
            DataReaderOptions dataReaderOptions)
    {
        return new DataReader(
                sourceStream, 
                this.dataStorageProvider,
                dataReaderOptions);
    }

    @Override
    public ReadDataResult read(DataReader dataReader, Object bytesCount, IBslProcess bslProcess)
    {
        // An undefined count takes the no-argument readData overload; any other value is converted
        // to an integer first.
        ReadDataResult result = 
                UndefinedG5Type.INSTANCE.canValueBeAssigned(bytesCount)
                        ? dataReader.readData()
                        : dataReader.readData(BslParametersHelper.asInteger(bytesCount, 1));
        
        // Registering the result ties its lifetime to the process until close unregisters it.
        bslProcess.registerResource(result);
        return result;
    }

    @Override
    public ReadDataResult readTo(DataReader dataReader, Object marker, Object encoding, IBslProcess bslProcess)
    {
        // The marker may be a single string or an array of strings, and asList turns both into a
        // list; an undefined encoding becomes null.
        ReadDataResult result = dataReader.readTo(
                asList(marker), 
                UndefinedG5Type.INSTANCE.canValueBeAssigned(encoding)
                        ? null
                        : (String) encoding);
        bslProcess.registerResource(result);
        return result;
    }

    @Override
    public Integer readByte(DataReader dataReader)
    {
        return dataReader.readByte();
    }

    @Override
    public String readCharacters(DataReader dataReader, Object charactersCount, Object encoding)
    {
        // A defined encoding is cast straight to String, so a value of any other type fails with
        // ClassCastException.
        String enc = UndefinedG5Type.INSTANCE.canValueBeAssigned(encoding)
                ? null
                : (String) encoding;
        
        // The count picks the overload in the same way as read: undefined means the one-argument
        // form.
        return UndefinedG5Type.INSTANCE.canValueBeAssigned(charactersCount)
                ? dataReader.readCharacters(enc)
                : dataReader.readCharacters(enc, BslParametersHelper.asInteger(charactersCount, 1));
    }

    @Override
    public String readLine(DataReader dataReader, Object encoding, Object lineSeparators)
    {
        // Undefined separators are passed as null, not as an empty list.
        return dataReader.readLine(
                UndefinedG5Type.INSTANCE.canValueBeAssigned(encoding)
                        ? null
                        : (String) encoding, 
                UndefinedG5Type.INSTANCE.canValueBeAssigned(lineSeparators)
                        ? null
                        : asList(lineSeparators));
    }

    @Override
    public Integer readInt16(DataReader dataReader, Object bytesOrder)
    {
        // The byte order must be a BytesOrder when defined; undefined passes null. readInt32 and
        // readInt64 use the same rule.
        return dataReader.readInt16(
                UndefinedG5Type.INSTANCE.canValueBeAssigned(bytesOrder)
                        ? null
                        : (BytesOrder) bytesOrder);
    }

    @Override
    public Integer readInt32(DataReader dataReader, Object bytesOrder)
    {
        return dataReader.readInt32(
                UndefinedG5Type.INSTANCE.canValueBeAssigned(bytesOrder)
                        ? null
                        : (BytesOrder) bytesOrder);
    }

    @Override
    public Long readInt64(DataReader dataReader, Object bytesOrder)
    {
        return dataReader.readInt64(
                UndefinedG5Type.INSTANCE.canValueBeAssigned(bytesOrder)
                        ? null
                        : (BytesOrder) bytesOrder);
    }

    @Override
    public long skip(DataReader dataReader, Object bytesCount)
    {
        // Unlike read, the skip count is converted to a long, so counts beyond the int range are
        // kept.
        return UndefinedG5Type.INSTANCE.canValueBeAssigned(bytesCount)
                ? dataReader.skip()
                : dataReader.skip(BslParametersHelper.asLong(bytesCount, 1));
    }

    @Override
    public long skipTo(DataReader dataReader, Object marker, Object encoding)
    {
        return dataReader.skipTo(
                asList(marker), 
                UndefinedG5Type.INSTANCE.canValueBeAssigned(encoding)
                        ? null
                        : (String) encoding);
    }

    @Override
    public boolean isReadCompleted(DataReader dataReader)
    {
        return dataReader.isReadCompleted();
    }

    /**
     * An IG5ReadableArray is taken to hold strings and its collection view is returned; any other
     * value is cast to String and wrapped, so "\n" becomes a one-element list ["\n"].
     */
    private List<String> asList(Object collection)
    {
        if (collection instanceof IG5ReadableArray) {
            return ((IG5ReadableArray<String>) collection).asCollection();
        } 
        return Lists.of((String) collection);
    }
    
}
