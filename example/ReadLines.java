// Does the engine's part: prints the lines of the file named by the argument.
import com.e1c.g5rt.appliedobjects.datareader.common.DataReaderType;
import com.e1c.g5rt.appliedobjects.datareader.xbsl.compiletime.DataReaderRtMetaObject;
import com.e1c.g5rt.appliedobjects.datareader.xbsl.runtime.DataReaderBslAdapter;
import com.e1c.g5rt.appliedobjects.datareader.xbsl.runtime.api.DataReaderBslEnvironmentPart;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5ReadableStream;

import java.io.FileInputStream;

public final class ReadLines
{
    public static void main(String[] args) throws Exception
    {
        // The adapter comes from the meta object that the environment part holds for the
        // DataReader type.
        var adapter = (DataReaderBslAdapter) ((DataReaderRtMetaObject) DataReaderBslEnvironmentPart.INSTANCE
                .getMetaObject(DataReaderType.INSTANCE)).adapter();
        // Try-with-resources closes the stream and its file even when a read throws.
        try (var stream = new G5ReadableStream(new FileInputStream(args[0]))) {
            var reader = adapter.constructorDefault(stream);
            // Null encoding and separators leave both to the reader's default options, and the
            // loop stops when readLine returns null at the end of input.
            for (String line; (line = adapter.readLine(reader, null, null)) != null; ) {
                System.out.println(line);
            }
        }
    }
}
