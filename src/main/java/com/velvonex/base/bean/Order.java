/*
 * Plain holder for one purchase that the game fills in and passes to Channel.pay. Money is an int
 * count of cents. The tests expect 650 to reach the payment as 6.5. Unset strings stay null and
 * unset ints stay 0, since nothing here checks or defaults a value.
 */
package com.velvonex.base.bean;

/**
 * An order the game asks the channel to pay; money is in cents.
 */
public class Order {

    /**
     * The tests expect this id to come back in paySuccess, and to reach the SDK as both the
     * payment's order id and its extras.
     */
    private String velvonexOrderId;
    private String productId;
    private String productName;
    private String productDescription;
    private int productCount;
    /**
     * Whole cents, so 650 means 6.50 and the largest amount is Integer.MAX_VALUE cents.
     */
    private int money;
    private String notifyUrl;

    public String getVelvonexOrderId() {
        return velvonexOrderId;
    }

    public void setVelvonexOrderId(String velvonexOrderId) {
        this.velvonexOrderId = velvonexOrderId;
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

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }
}
