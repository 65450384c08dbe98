package com.solvetix.constants.dim;

/**
 * Printer models of the cloud printers. The value is the model code stored in
 * CloudPrinterInfo.printerModel; the name is the label shown for it. Network printers use
 * Printer58/80 and the label sizes, Wi-Fi smart printers use SmartPrinter58/80.
 */
public enum CloudPrinterEnum {
    Printer58("58", "58mm"),
    Printer80("80", "80mm"),
    LabelPrinter50x30("50x30", "50x30mm"),
    LabelPrinter40x25("40x25", "40x25mm"),
    LabelPrinter30x20("30x20", "30x20mm"),
    SmartPrinter58("S58", "58mm"),
    SmartPrinter80("S80", "80mm");

    private String value;
    private String name;

    CloudPrinterEnum(String value, String name) {
        this.value = value;
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
