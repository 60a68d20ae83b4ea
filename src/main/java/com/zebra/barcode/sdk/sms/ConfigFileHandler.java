/*
 * Builds a ScannerConfig from scanner configuration XML while a SAX parser streams it, so the
 * caller runs the parse with this handler and then reads getScannerConfig. startElement creates
 * the object that the element's closing tag will fill, characters collects text into a shared
 * buffer, and endElement copies that text into the current metadata, model, parameter or
 * attribute. Two flags decide whether an attribute belongs to the plain or the extended list.
 * After each change the metadata or list is set again on the ScannerConfig.
 */
package com.zebra.barcode.sdk.sms;

import com.zebra.barcode.sdk.sms.entities.ScannerConfig;
import com.zebra.barcode.sdk.sms.entities.ScannerConfigAttribute;
import com.zebra.barcode.sdk.sms.entities.ScannerConfigMetaData;
import com.zebra.barcode.sdk.sms.entities.ScannerConfigModel;
import com.zebra.barcode.sdk.sms.entities.ScannerConfigParameter;
import com.zebra.barcode.sdk.sms.entities.ScannerConfigPlugIn;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ConfigFileHandler extends DefaultHandler {

    //String to hold temporarily the characters from the XML
    private StringBuilder data = null;

    /**
     * Created lazily by the first matching element and never cleared, so a second parse with the
     * same handler keeps adding to the first parse's lists.
     */
    private ArrayList<ScannerConfigModel> models = null;
    private ArrayList<ScannerConfigParameter> parameters = null;

    /**
     * attrib_list sets the first flag, extended_attrib_list clears it and sets the second, and
     * self-hash clears the second; together they decide which list a finished attribute joins and
     * whether id and datatype are recorded.
     */
    private boolean attributeListStart;
    private boolean extAttributeListStart;

    private ArrayList<ScannerConfigAttribute> attributeList = null;
    private ArrayList<ScannerConfigAttribute> extAttributeList = null;

    private ScannerConfigMetaData scannerConfigMetaData;
    private ScannerConfigModel scannerConfigModel;
    private ScannerConfigParameter scannerConfigParameter;
    private ScannerConfigAttribute scannerConfigAttribute;
    private ScannerConfigPlugIn scannerConfigPlugIn;

    /**
     * Stays null until a scannerconfig element starts, so getScannerConfig returns null if none
     * was seen.
     */
    private ScannerConfig scannerConfig = null;

    public ScannerConfig getScannerConfig(){
        return this.scannerConfig;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        switch (qName) {
            case "plug-in":
                // Metadata is only created here, so every metadata end tag (config-name, firmware,
                // model, parameter and so on) needs a plug-in element to have opened earlier; a
                // second plug-in starts a fresh metadata object.
                scannerConfigMetaData = new ScannerConfigMetaData();
                scannerConfigPlugIn = new ScannerConfigPlugIn();
                scannerConfigPlugIn.setBuild(attributes.getValue("build"));
                break;
            case "parameter":
                if(this.parameters==null)
                    this.parameters = new ArrayList<>();
                scannerConfigParameter = new ScannerConfigParameter();
                scannerConfigParameter.setId(attributes.getValue("id"));
                break;
            case "model":
                if(this.models==null)
                    this.models = new  ArrayList<>();
                break;
            case "attrib_list":
                attributeListStart = true;
                if(this.attributeList == null)
                    this.attributeList = new ArrayList<>();
                break;
            case "extended_attrib_list":
                attributeListStart = false; // end of processing attribute list
                extAttributeListStart = true; // start of processing extended attribute list
                if(this.extAttributeList==null)
                    this.extAttributeList = new ArrayList<>();
                break;
            case "self-hash":
                extAttributeListStart = false; // end of processing extended attribute list
                break;
            case "attribute":
                scannerConfigAttribute = new ScannerConfigAttribute();
                break;
            case "scannerconfig":
                this.scannerConfig = new ScannerConfig();
                this.scannerConfig.setVersion(attributes.getValue("version"));
                this.scannerConfig.setAppVersion(attributes.getValue("app-version"));
                break;
        }
        // Reset for every element, matched or not, so an end tag sees only the text gathered since
        // the most recent start tag, which for a parent with children begins at its last child.
        data = new StringBuilder();
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        // Each metadata case re-assigns the shared metadata to scannerConfig, so these tags must
        // sit inside a scannerconfig element.
        switch (qName) {
            case "rsm-attribute-exception-list":
                scannerConfigMetaData.setRsmAttrExcList(data.toString());
                scannerConfig.setSCNCNFGMetaData(scannerConfigMetaData);
                break;
            case "config-version":
                scannerConfigMetaData.setConfigVersion(data.toString());
                scannerConfig.setSCNCNFGMetaData(scannerConfigMetaData);
                break;
            case "self-hash":
                scannerConfig.setSelfHash(data.toString());
                break;
            case "config-notes":
                scannerConfigMetaData.setConfigNote(data.toString());
                scannerConfig.setSCNCNFGMetaData(scannerConfigMetaData);
                break;
            case "firmware":
                scannerConfigMetaData.setFirmware(data.toString());
                scannerConfig.setSCNCNFGMetaData(scannerConfigMetaData);
                break;
            case "plug-in":
                scannerConfigPlugIn.setPluginValue(data.toString());
                scannerConfigMetaData.setPlugIn(scannerConfigPlugIn);
                scannerConfig.setSCNCNFGMetaData(scannerConfigMetaData);
                break;
            case "config-name":
                scannerConfigMetaData.setConfigName(data.toString());
                scannerConfig.setSCNCNFGMetaData(scannerConfigMetaData);
                break;
            case "id":
                if(attributeListStart||extAttributeListStart)
                    scannerConfigAttribute.setId(data.toString());
                break;
            case "model":
                // Each closing model tag creates a new model from its text and appends it to the
                // shared list.
                scannerConfigModel = new ScannerConfigModel();
                scannerConfigModel.setModelValue(data.toString());
                models.add(scannerConfigModel);
                scannerConfigMetaData.setModels(models);
                scannerConfig.setSCNCNFGMetaData(scannerConfigMetaData);
                break;
            case "value":
                // An attribute joins a list only when its value element closes, so one without a
                // value never appears. The stored object is the same one, so an id or datatype
                // closing after value still lands on it.
                if(attributeListStart) {
                    scannerConfigAttribute.setValue(data.toString());
                    attributeList.add(scannerConfigAttribute);
                    scannerConfig.setAttrList(attributeList);
                }
                if(extAttributeListStart) {
                    scannerConfigAttribute.setValue(data.toString());
                    extAttributeList.add(scannerConfigAttribute);
                    scannerConfig.setExtendedAttrList(extAttributeList);
                }
                break;
            case "plugin-identifier":
                scannerConfigMetaData.setPluginIdentifier(data.toString());
                scannerConfig.setSCNCNFGMetaData(scannerConfigMetaData);
                break;
            case "rsm-attribute-batch-size":
                scannerConfigMetaData.setRsmAttrBatchSize(data.toString());
                scannerConfig.setSCNCNFGMetaData(scannerConfigMetaData);
                break;
            case "datatype":
                if(attributeListStart||extAttributeListStart)
                    scannerConfigAttribute.setDataType(data.toString());
                break;
            // The id was read from the start tag; the value is the text that followed it.
            case "parameter":
                scannerConfigParameter.setParameterValue(data.toString());
                parameters.add(scannerConfigParameter);
                scannerConfigMetaData.setConfigOptions(parameters);
                scannerConfig.setSCNCNFGMetaData(scannerConfigMetaData);
                break;
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        // SAX may split one text node over several calls, so each chunk is appended rather than
        // assigned.
        data.append(new String(ch, start, length));
    }
}
