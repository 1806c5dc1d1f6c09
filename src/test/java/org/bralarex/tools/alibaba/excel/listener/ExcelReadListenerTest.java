/*
 * Writes a four-row sheet whose age column holds text, then reads it back into rows with an
 * Integer age through ExcelReadListener, which appends a message to the StringBuilder it was given
 * for each row that fails to convert. WrittenRow and ReadRow share the column headers name and
 * age, so only the age type differs between writing and reading.
 */
package org.bralarex.tools.alibaba.excel.listener;

import static org.junit.jupiter.api.Assertions.*;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.annotation.ExcelProperty;

import java.io.File;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ExcelReadListenerTest {

    public static class WrittenRow {
        @ExcelProperty("name")
        private String name;
        @ExcelProperty("age")
        private String age;

        public WrittenRow() {
        }

        WrittenRow(String name, String age) {
            this.name = name;
            this.age = age;
        }

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getAge() { return age; }
        public void setAge(String age) { this.age = age; }
    }

    public static class ReadRow {
        @ExcelProperty("name")
        private String name;
        @ExcelProperty("age")
        private Integer age;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public Integer getAge() { return age; }
        public void setAge(Integer age) { this.age = age; }
    }

    @Test
    void collectsTheRowsThatFailToRead(@TempDir Path dir) {
        File file = dir.resolve("people.xlsx").toFile();
        // Rows bo and di carry non-numeric ages. With the header as sheet row 1, they sit on rows
        // 3 and 5.
        EasyExcel.write(file, WrittenRow.class).sheet("people").doWrite(List.of(
                new WrittenRow("ann", "7"), new WrittenRow("bo", "seven"),
                new WrittenRow("cy", "3"), new WrittenRow("di", "old")));

        StringBuilder errors = new StringBuilder();
        // sheet() with no argument reads the first sheet, which is the only one written here.
        EasyExcel.read(file, ReadRow.class, new ExcelReadListener<ReadRow>(errors)).sheet().doRead();

        // Each message names the sheet and the row, and messages are joined with a full-width
        // semicolon. Rows ann and cy convert and add nothing.
        assertEquals("people：第3行，读取失败；people：第5行，读取失败", errors.toString());
    }
}
