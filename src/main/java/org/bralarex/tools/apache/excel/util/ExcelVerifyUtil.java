package org.bralarex.tools.apache.excel.util;

import java.io.File;

import org.bralarex.tools.oracle.io.file.util.FileFormatUtil;

public abstract class ExcelVerifyUtil{

	/**
	 * 通过文件后缀判断对象文件是否是Excel文件
	 * </p>
	 * @param excel
	 *            对象文件
	 * @return 是否是Excel文件
	 */
	public static boolean isExcelBySuffix(File excel)
	{
		// Tests the absolute path, so only the file name's ending matters, not whether the file
		// exists.
		return isExcelBySuffix(excel.getAbsolutePath());
	}

	/**
	 * 通过文件后缀判断对象文件是否不是Excel文件
	 * </p>
	 * @param excel
	 *            对象文件
	 * @return 是否不是Excel文件
	 */
	public static boolean isNotExcelBySuffix(File excel)
	{
		return !isExcelBySuffix(excel);
	}

	/**
	 * 通过文件后缀判断对象文件是否是Excel文件
	 * </p>
	 * @param excel
	 *            对象文件的路径
	 * @return 是否是Excel文件
	 */
	public static boolean isExcelBySuffix(String excel)
	{
		// The suffix is matched with its dot and in any case, so "report.XLS" is true while "myxls"
		// is false; a null path throws.
		return excel.toLowerCase().endsWith(".xls") || excel.toLowerCase().endsWith(".xlsx");
	}

	/**
	 * 通过文件后缀判断对象文件是否不是Excel文件
	 * </p>
	 * @param excel
	 *            对象文件的路径
	 * @return 是否不是Excel文件
	 */
	public static boolean isNotExcelBySuffix(String excel)
	{
		return !isExcelBySuffix(excel);
	}

	/**
	 * 通过文件头判断对象文件是否是Excel文件
	 * </p>
	 * @param excel
	 *            对象文件的路径
	 * @return 是否是Excel文件
	 */
	public static boolean isExcelByFileHead(String excel)
	{
		return isExcelByFileHead(new File(excel));
	}

	/**
	 * 通过文件头判断对象文件是否不是Excel文件
	 * </p>
	 * @param excel
	 *            对象文件的路径
	 * @return 是否不是Excel文件
	 */
	public static boolean isNotExcelByFileHead(String excel)
	{
		return !isExcelByFileHead(excel);
	}

	/**
	 * 通过文件头判断对象文件是否是Excel文件
	 * </p>
	 * @param excel
	 *            对象文件
	 * @return 是否是Excel文件
	 */
	public static boolean isExcelByFileHead(File excel)
	{
		// The format read from the file head is "xls_doc_ppt" or "xlsx_docx_pptx" for Excel files,
		// and null for an unknown head.
		return String.valueOf(FileFormatUtil.formatByFileHead(excel)).startsWith("xls");
	}

	/**
	 * 通过文件头判断对象文件是否不是Excel文件
	 * </p>
	 * @param excel
	 *            对象文件
	 * @return 是否不是Excel文件
	 */
	public static boolean isNotExcelByFileHead(File excel)
	{
		return !isExcelByFileHead(excel);
	}

}
