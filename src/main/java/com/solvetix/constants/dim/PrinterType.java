/*
 * Printer kinds whose constructor takes the string id before the Chinese label, from "0" receipt
 * printer to "3" network label printer.
 */
package com.solvetix.constants.dim;

public enum PrinterType {
    BaseTicketPrinter("0","票据打印"), SmallTicketPrinter("1","小票机"),
    LabelPrinter("2","标签机"),NetworkLabelPrinter("3","网络标签机");

    private String id;
    private String typeName;

    PrinterType(String id, String typeName){
        this.id = id;
        this.typeName = typeName;
    }

    public String getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }
}
