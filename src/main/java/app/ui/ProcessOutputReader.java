/*
 * Collects command or process output as lists of lines. Two helpers pass command arrays to
 * SecurityUtils.runCommand with a fixed timeout value, and readLines drains a Process's standard
 * output.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class ProcessOutputReader {
   private static final long timeoutMs = 1000;

    public static ArrayList<String> readLines(Process process) {

        ArrayList<String> lines = new ArrayList<>();
        InputStreamReader inputStreamReader = new InputStreamReader(process.getInputStream());
        BufferedReader reader = new BufferedReader(inputStreamReader);
        boolean active = true;
        // Stops at end of stream or on any read exception and returns the lines read so far. It
        // blocks until the process closes its output.
        while (active) {
            try {
                String currentLine = reader.readLine();
                if (currentLine != null) {
                    lines.add(currentLine);
                } else {
                    active = false;
                }
            } catch (Exception e) {
                active = false;
            }
        }
        return lines;
    }

    public static ArrayList<String> toList(String[] commands) {

        return SecurityUtils.runCommand(commands, timeoutMs);
    }

    public static ArrayList<String> singleToList(String str) {

        // Wraps the single string as a one-element command array.
        String[] s = {str};
        return SecurityUtils.runCommand(s, timeoutMs);
    }
}
