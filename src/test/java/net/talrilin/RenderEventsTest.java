/*
 * Runs Example with standard output captured and compares the exact text, so the test fails if any
 * printed line changes, including the tint or quad edits or Post running after the skipped draw.
 */
package net.talrilin;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class RenderEventsTest {
    @Test
    void exampleGetsSetupsListenerChangesDrawnThenPostEachTime() {
        final PrintStream out = System.out;
        final ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        Example.main(new String[0]);
        System.setOut(out);
        assertEquals(String.join(System.lineSeparator(), "solid has RenderSetup[name=solid]", "translucent has RenderSetup[name=translucent]",
                "game draws item [16711680] [BakedQuad[tintIndex=1]]", "post true GUI 15 item [16711680] [BakedQuad[tintIndex=1]]",
                "post true GUI 15 item [16711680] []", ""), printed.toString());
    }
}
