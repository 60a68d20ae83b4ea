/*
 * Parses XML response strings with the DOM parser and pulls out values by element name. Each
 * reader gets a fresh parser from getDocumentBuilder and parses the whole string. It then takes
 * the first matching element anywhere in the document, or every match for balances. Null input and
 * any parse or lookup failure fall back to a default: an empty list, "E", or the module's generic
 * error string.
 */
package com.albezo.utils

import android.content.res.Resources
import android.util.Log

import com.albezo.data.R
import com.albezo.data.model.Balance

import java.io.ByteArrayInputStream

import javax.xml.parsers.DocumentBuilder
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException

import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.Node

/**
 * This log tag is shared by every reader in this file, not only the balance reader.
 */
const val TAG = "getBalancesFromXml"
fun getDocumentBuilder(): DocumentBuilder {
    val documentBuilderFactory = DocumentBuilderFactory.newInstance()
    try {
        // Turning off external general and parameter entities keeps the parser from loading
        // outside content that the document names.
        documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false)
        documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false)
    } catch (e: ParserConfigurationException) {
        // Parser does not support these features; it does not resolve external entities either
    }
    return documentBuilderFactory.newDocumentBuilder()
}
fun String?.getBalancesFromXml(): List<Balance> {
    this ?: return emptyList()
    var balanceList = mutableListOf<Balance>()
    try {
        val dBuilder = getDocumentBuilder()
        val doc: Document = dBuilder.parse(ByteArrayInputStream(toByteArray()))
        doc.documentElement.normalize()
        // getElementsByTagName matches at any depth, so balance elements are collected in document
        // order wherever they are nested.
        val nodeList = doc.getElementsByTagName("balance")
        var balance: Balance
        for (i in 0 until nodeList.length) {
            val node = nodeList.item(i)
            if (node.nodeType == Node.ELEMENT_NODE) {
                val element = node as Element
                // Each balance needs valueCode and amount children. If either is missing, item(0)
                // is null and the exception goes to the catch.
                balance = Balance(
                    valueCode = element.getElementsByTagName("valueCode").item(0).textContent,
                    amount = element.getElementsByTagName("amount").item(0).textContent
                )
                balanceList.add(balance)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        Log.e(TAG, e.printStackTrace().toString())
        // The list is replaced rather than kept, so balances read before a failure are dropped and
        // the caller gets an empty list, not a partial one.
        balanceList = arrayListOf()
    }
    return balanceList
}

fun String?.getStatusFromXml(): String {
    this ?: return "E"
    var status = "E"
    try {
        val dBuilder = getDocumentBuilder()
        val doc: Document = dBuilder.parse(ByteArrayInputStream(toByteArray()))
        doc.documentElement.normalize()
        val idList = doc.getElementsByTagName("status")
        // Only the first status element counts. With none, item(0) is null and the default "E" is
        // returned.
        status = idList.item(0).textContent
    } catch (e: Exception) {
        e.printStackTrace()
        Log.e(TAG, e.message.toString())
    }
    return status
}

fun String?.getMessageFromXml(resources: Resources): String {
    // A null receiver and a failed lookup both return the module's generic error string, so a
    // missing message looks the same as that text.
    this ?: return resources.getString(R.string.module_something_went_wrong)
    var status = resources.getString(R.string.module_something_went_wrong)
    try {
        val dBuilder = getDocumentBuilder()
        val doc: Document = dBuilder.parse(ByteArrayInputStream(toByteArray()))
        doc.documentElement.normalize()
        val idList = doc.getElementsByTagName("briefMessage")
        status = idList.item(0).textContent

    } catch (e: Exception) {
        e.printStackTrace()
        Log.e(TAG, e.message.toString())
    }
    return status
}

fun String?.getTransactionIdFromXml(resources: Resources): String {
    this ?: return resources.getString(R.string.module_something_went_wrong)
    var status = resources.getString(R.string.module_something_went_wrong)
    try {
        val dBuilder = getDocumentBuilder()
        val doc: Document = dBuilder.parse(ByteArrayInputStream(toByteArray()))
        doc.documentElement.normalize()
        val idList = doc.getElementsByTagName("transactionId")
        // With no transactionId element, the result is the generic error string, not an empty
        // value or null.
        status = idList.item(0).textContent

    } catch (e: Exception) {
        e.printStackTrace()
        Log.e(TAG, e.message.toString())
    }
    return status
}

/**
 * This is the general form of the readers above. It returns the text of the first element named
 * tag, at any depth, including the text of its children.
 */
fun String?.getDataFromXmlByTag(resources: Resources, tag: String): String {
    this ?: return resources.getString(R.string.module_something_went_wrong)
    var data = resources.getString(R.string.module_something_went_wrong)
    try {
        val dBuilder = getDocumentBuilder()
        val doc: Document = dBuilder.parse(ByteArrayInputStream(toByteArray()))
        doc.documentElement.normalize()
        val idList = doc.getElementsByTagName(tag)
        data = idList.item(0).textContent

    } catch (e: Exception) {
        e.printStackTrace()
        Log.e(TAG, e.message.toString())
    }
    return data
}
