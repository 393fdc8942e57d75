/*
 * Pulls the text of a Location element out of an XML string and keeps it in the shared instance's
 * location field. The parser walks events to the end of the document. Each Location start tag
 * overwrites location, so the last one wins; the PostResponse end tag only produces a log line.
 */
package com.priletro.android.utils;

import android.util.Log;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Shared instance. location lives on it and is reset by each call.
 */
public class XMLPull {
    private static XMLPull xmlPull;
    private String location = "";
    /**
     * Creates the instance lazily, with a second null check inside the lock so two racing threads
     * do not both create one.
     */
    public static XMLPull getXmlPull() {
        if (xmlPull == null) {
            synchronized (Object.class) {
                if (xmlPull == null) {
                    xmlPull = new XMLPull();
                }
            }
        }
        return xmlPull;
    }
    public String parseXMLWithPull(String xmlData) {
        location = "";
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser xmlPullParser = factory.newPullParser();
            xmlPullParser.setInput(new StringReader(xmlData));
            int eventType = xmlPullParser.getEventType();
            String id = null;
            String name = null;
            String version = null;
            //可以不断循环地读取Xml中一个个节点的内容
            Log.d("result", "id--name--grade");
            // If there is no Location or parsing fails, "" is returned.
            while (eventType != XmlPullParser.END_DOCUMENT) {
                // getName is null for text and other non-tag events; putting the literal first in
                // each equals call handles that.
                String nodeName = xmlPullParser.getName();
                switch (eventType) {
                    //开始解析某个节点
                    case XmlPullParser.START_TAG: {
                        if ("Location".equals(nodeName)) {
                            // nextText reads the element's text and leaves the parser on its end
                            // tag, which next then passes. Child tags make it throw, which ends
                            // the parse with location as it stood.
                            location = xmlPullParser.nextText();
                            Log.i("ikuhdqiuwhdiqwd", "parseXMLWithPull: " + location);
                        }
                        break;
                    }
                    //完成解析某个节点
                    case XmlPullParser.END_TAG: {
                        if ("PostResponse".equals(nodeName)) {
                            Log.d("result", id + "--" + name + "--" + version);
                        }
                        break;
                    }
                    default:
                        break;
                }
                eventType = xmlPullParser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return location;
    }
}
