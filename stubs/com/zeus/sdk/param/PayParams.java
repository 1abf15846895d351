/*
 * Stand-in for the Zeus SDK's pay parameters (outside code): a bean.
 */
package com.zeus.sdk.param;

public class PayParams {

    private int buyNum;
    private int price;
    private String productId;
    private String productName;
    private String productDesc;
    private String extension;
    private String orderID;
    private String devOrderId;
    private String extraMessage;
    private String productCategory;

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getDevOrderId() {
        return devOrderId;
    }

    public String getExtraMessage() {
        return extraMessage;
    }

    public String getProductCategory() {
        return productCategory;
    }
}
