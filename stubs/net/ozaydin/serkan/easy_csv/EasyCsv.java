package net.ozaydin.serkan.easy_csv;

import android.app.Activity;
import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.List;

/*
 * Stand-in for the easy_csv library (not served by a registry here): writes a CSV file to the
 * external storage from lines whose columns are joined by the column separator and which end with
 * the line separator, with only the members that the app calls.
 */
public class EasyCsv {
    private String separatorLine = "\n";

    public EasyCsv(Activity activity) {
    }

    /** The lines come with their columns joined by this separator, and the file keeps it. */
    public void setSeparatorColumn(String separatorColumn) {
    }

    public void setSeperatorLine(String separatorLine) {
        this.separatorLine = separatorLine;
    }

    /** The lines keep their column separator; each line's end marker becomes a line break. */
    public void createCsvFile(String fileName, List<String> headerList, List<String> dataList,
                              int permissionRequestCode, FileCallback callback) {
        File file = new File(Environment.getExternalStorageDirectory(), fileName + ".csv");
        try (Writer writer = new FileWriter(file)) {
            for (List<String> lines : List.of(headerList, dataList)) {
                for (String line : lines) {
                    writer.write(line.endsWith(separatorLine)
                            ? line.substring(0, line.length() - separatorLine.length()) : line);
                    writer.write("\n");
                }
            }
        } catch (IOException e) {
            callback.onFail(e.getMessage());
            return;
        }
        callback.onSuccess(file);
    }
}
