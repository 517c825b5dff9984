/*
 * Builds an in-memory legacy .xls workbook with one named sheet, writes a header row and then one
 * row per data entry, and saves it to the given path. Any failure during building or writing is
 * wrapped in a RuntimeException, and the output stream is closed in every case.
 */
package com.calredex.excel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

/**
 * Excel相关的工具
 * 
 */
public class ExcelTools {
	//将字符串类型的数据写入excel表格中
    public static void writeToExcel(String[] columns,String[][] data, String writePath, String sheetName) {
        Workbook workbook = new HSSFWorkbook();
        //新建输出流 写出数据
        FileOutputStream fos = null;
        try {
            //利用workbook先创建一个新的sheet 并给定名字
            Sheet sheet = workbook.createSheet(sheetName);
            //新建一个文件的输出流
            fos = new FileOutputStream(new File(writePath));
            // Starting at 1 leaves sheet row 0 empty, so the header lands in row 1 and two data
            // rows land in rows 2 and 3.
            int row = 1;
            //准备插入数据到单元格
            int cell = 0;
            //创建row
            Row tempRow = sheet.createRow(row++);
            //给此行 各单元格依次插入 列名
            for (int i = 0; i < columns.length; i++) {
            	Cell headerCell = tempRow.createCell(cell++);
                headerCell.setCellValue(columns[i]);	
            }
            //遍历数据
            for (int i = 0; i <data.length; i++) {
            	// The column counter is reset for each row, so every data row starts at column 0
            	// and rows may differ in length.
            	cell = 0;
                //创建下一条row 
                tempRow = sheet.createRow(row++);
                for (int j = 0; j < data[i].length; j++) {
                	//给此行 当前单元格插入 数据
                	Cell cellData = tempRow.createCell(cell++);
                	// Values are stored as text cells, so numeric strings are not converted to
                	// numbers.
                	cellData.setCellValue(data[i][j]);	
                }
            }
            //利用此对象 将之前的数据输出到文件
            workbook.write(fos);
        } catch (Exception e) {
            // Failures are rethrown to the caller; the file may already exist, left empty.
            throw new RuntimeException(e);
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                // A close failure is only printed, so it never replaces an exception already
                // thrown from the try block.
                e.printStackTrace();
            }
        }
    }
}
