/*
 * Writes .xls files into a JUnit temporary folder through ExcelTools.writeToExcel, reads them back
 * with HSSFWorkbook and compares cells. The expected layout is row 0 empty, the header on row 1
 * and data rows after it, each as long as given. Failing writes must throw RuntimeException.
 */
package com.calredex.excel;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileInputStream;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ExcelToolsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void writesHeaderAndRows() throws Exception {
        File file = new File(tmp.getRoot(), "out.xls");
        // The first row is wider than the header and the second is narrower, so neither may be
        // padded or cut to two columns.
        String[][] data = {{"1", "Ann", "x"}, {"2"}};
        ExcelTools.writeToExcel(new String[] {"id", "name"}, data, file.getPath(), "people");
        try (HSSFWorkbook wb = new HSSFWorkbook(new FileInputStream(file))) {
            Sheet sheet = wb.getSheet("people");
            assertNotNull(sheet);
            assertNull(sheet.getRow(0));
            assertRow(sheet.getRow(1), "id", "name");
            assertRow(sheet.getRow(2), data[0]);
            assertRow(sheet.getRow(3), data[1]);
            // Two data rows end at row 3.
            assertNull(sheet.getRow(4));
        }
    }

    @Test
    public void failuresAreThrown() {
        // The parent directory "none" does not exist, so opening the output fails.
        File missing = new File(tmp.getRoot(), "none/out.xls");
        assertThrows(RuntimeException.class, () -> ExcelTools.writeToExcel(new String[] {"id"}, new String[0][], missing.getPath(), "s"));
        assertFalse(missing.exists());
        File file = new File(tmp.getRoot(), "empty.xls");
        // An empty sheet name must fail before any file appears.
        assertThrows(RuntimeException.class, () -> ExcelTools.writeToExcel(new String[] {"id"}, new String[0][], file.getPath(), ""));
        assertFalse(file.exists());
        File wide = new File(tmp.getRoot(), "wide.xls");
        // 257 columns is one more than an .xls sheet can hold.
        assertThrows(RuntimeException.class, () -> ExcelTools.writeToExcel(new String[257], new String[0][], wide.getPath(), "s"));
    }

    private static void assertRow(Row row, String... values) {
        // getLastCellNum is the last cell index plus one, so extra trailing cells also fail this
        // check.
        assertEquals(values.length, row.getLastCellNum());
        for (int i = 0; i < values.length; i++) {
            assertEquals(values[i], row.getCell(i).getStringCellValue());
        }
    }
}
