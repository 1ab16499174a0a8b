/*
 * Adds export helpers that write files into the configured `bff.exportDir` directory on the
 * server. The Excel export sends the parameters to an ESB API, lets the subclass turn the returned
 * string into row maps, and writes a header row plus one text row per map. The zip export stores
 * each list of strings as numbered entries under a folder named by its key. Both helpers create
 * the directory if it is missing and replace any file of the same name.
 */
package cn.com.qj.bff.springmvc;

import com.yqbsoft.laser.service.esb.EsbRouter;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.servlet.http.HttpServletRequest;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.beans.factory.annotation.Value;

public abstract class SpringmvnNewController extends SpringmvcController {

    @Value("${bff.exportDir}")
    private String exportDir;

    /**
     * The tenant code is put last, so it overwrites any request parameter also named `tenantCode`.
     */
    protected Map<String, Object> assemMapParamMHMpMprice(HttpServletRequest request) {
        Map<String, Object> map = assemMapParam(request);
        map.put("tenantCode", getTenantCode(request));
        return map;
    }

    @SuppressWarnings("unchecked")
    protected void exportComExcel(HttpServletRequest request, Map<String, Object> param, Map<String, Object> infoMap,
                                  String apiCode, String excelTemplate) throws IOException {
        List<Map<String, Object>> dataList = makeExcelData(EsbRouter.invoke(apiCode, param), apiCode, excelTemplate);
        // Keys are data field names and values are column titles; both loops walk this one map, so
        // columns follow its iteration order, e.g. {code: "Code", name: "Name"} gives Code in
        // column 0 and Name in column 1.
        Map<String, String> headMap = (Map<String, String>) infoMap.get("headMap");
        try (XSSFWorkbook workbook = new XSSFWorkbook();
             OutputStream out = Files.newOutputStream(exportFile(infoMap.get("fileName") + ".xlsx"))) {
            Sheet sheet = workbook.createSheet();
            Row head = sheet.createRow(0);
            int col = 0;
            for (String title : headMap.values()) {
                head.createCell(col++).setCellValue(title);
            }
            // A null list yields a sheet with only the header row.
            if (dataList != null) {
                for (Map<String, Object> data : dataList) {
                    // The row after the last one is used, so the first data row is 1, just below
                    // the header.
                    Row row = sheet.createRow(sheet.getLastRowNum() + 1);
                    col = 0;
                    for (String field : headMap.keySet()) {
                        Object value = data.get(field);
                        // Every value is written as text; a missing or null field becomes an empty
                        // cell.
                        row.createCell(col++).setCellValue(value == null ? "" : String.valueOf(value));
                    }
                }
            }
            workbook.write(out);
        }
    }

    protected abstract List<Map<String, Object>> makeExcelData(String json, String apiCode, String excelTemplate);

    protected void exportFileZip(HttpServletRequest request, Map<Object, List<String>> imgMap, Map<String, Object> param,
                                 Map<String, Object> fileMap) throws IOException {
        // The name is fileName and fileType joined with no separator, so fileType must include the
        // dot, e.g. "export" + ".zip".
        try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(exportFile("" + fileMap.get("fileName") + fileMap.get("fileType"))))) {
            for (Map.Entry<Object, List<String>> entry : imgMap.entrySet()) {
                for (int i = 0; i < entry.getValue().size(); i++) {
                    // Entries are named key/1, key/2, … in list order.
                    zip.putNextEntry(new ZipEntry(entry.getKey() + "/" + (i + 1)));
                    // ISO-8859-1 maps characters 0–255 to single bytes, so a string holding one
                    // byte per character is written back byte for byte.
                    zip.write(entry.getValue().get(i).getBytes(StandardCharsets.ISO_8859_1));
                    zip.closeEntry();
                }
            }
        }
    }

    /**
     * createDirectories builds any missing parent folders and does not fail if the folder already
     * exists.
     */
    private Path exportFile(String fileName) throws IOException {
        return Files.createDirectories(Paths.get(exportDir)).resolve(fileName);
    }
}
