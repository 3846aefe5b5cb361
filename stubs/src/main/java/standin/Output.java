// Host part: where the stand-ins and the host consoles print what a person reads ([chat], [sound], [drop] ...).
package standin;

import java.io.PrintStream;

public class Output {
    private static PrintStream out = System.out;

    public static void setStream(PrintStream stream) { out = stream; }

    public static void line(String text) {
        out.println(text);
        out.flush();
    }
}
