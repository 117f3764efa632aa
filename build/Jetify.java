import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Collections;

/**
 * Rewrites a library jar that still names the old support library (android.support.*) to AndroidX,
 * as Gradle's jetifier does for such dependencies. Used by build/android.sh.
 *   java -cp <jetifier-processor and its dependencies> build/Jetify.java <in.jar> <out.jar>
 */
public class Jetify {
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, true, null);
        processor.transform2(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
    }
}
