/*
 * Holds one XML string and pulls out the text between a named opening and closing tag by plain
 * string search, with fallbacks for tags that carry attributes and for namespace-prefixed content.
 * Instances come only from newInstance, and every getData call searches the stored string afresh.
 */
package com.albezo.webservice.util;

import java.io.Serializable;
import java.util.regex.Pattern;

public class XmlParser implements Serializable {

    private static final long serialVersionUID = 3776089751509487209L;
    private String xmlData;

    private XmlParser() {
        //XmlParser class
    }

    public static XmlParser newInstance(String xml) {
        XmlParser parser = new XmlParser();
        parser.xmlData = xml;
        return parser;
    }

    public String getData(String tag) {
        return getData(tag, tag);
    }

    public String getData(String startTag, String endTag) {
        // Blank data, or tags that cannot be found, return "", while index errors return null.
        if (Util.isEmpty(xmlData)) return "";
        try {
            String result;
            String startTagText = "<" + startTag + ">";
            String endTagText = "</" + endTag + ">";
            int startIndex = xmlData.indexOf(startTagText);
            int endIndex = xmlData.indexOf(endTagText);
            int contentStart = startIndex + startTagText.length();
            // When "<tag>" is absent but the bare name occurs, content starts after the next '>',
            // so <tag a="1">v</tag> still yields v.
            if (startIndex == -1 && xmlData.contains(startTag)) {
                startIndex = xmlData.indexOf(startTag);
                int close = xmlData.indexOf('>', startIndex);
                contentStart = close != -1 ? close + 1 : startIndex + startTag.length();
            }
            // The bare end name is taken at its first occurrence, which may come before
            // contentStart; substring then throws and null is returned.
            if (endIndex == -1 && xmlData.contains(endTag)) {
                endIndex = xmlData.indexOf(endTag);
            }
            if (startIndex != -1 && endIndex != -1) {
                result = xmlData.substring(contentStart, endIndex);
                result = result.replaceAll(Pattern.quote("<![CDATA["), "");
                result = result.replaceAll(Pattern.quote("]]>"), "");
            } else {
                return "";
            }
            // A result that begins with "xml:" or "ml:" loses every such prefix and has each '>'
            // turned into a space.
            if (result.startsWith("xml:") || result.startsWith("ml:")) {
                result = result.replaceAll(Pattern.quote("xml:"), "");
                result = result.replaceAll(Pattern.quote("ml:"), "");
                result = result.replaceAll(">", " ");
            } else {
                return result;
            }
            return result;
        } catch (StringIndexOutOfBoundsException e) {
            return null;
        }

    }
}
