/*
 * Holds an order's details in public fields that each setter stores unchecked; only count, amount
 * and price are not strings.
 */
package com.quicksdk.entity;

/** Stand-in for QuickSDK's order record, kept public so a run can read what the channel set. */
public class OrderInfo {

    public String cpOrderID;
    public String goodsName;
    public int count;
    public double amount;
    public String goodsID;
    public double price;
    public String extrasParams;
    public String goodsDesc;
    public String callbackUrl;

    public void setCpOrderID(String cpOrderID) {
        this.cpOrderID = cpOrderID;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setGoodsID(String goodsID) {
        this.goodsID = goodsID;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setExtrasParams(String extrasParams) {
        this.extrasParams = extrasParams;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }
}
