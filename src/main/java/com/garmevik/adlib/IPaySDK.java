package com.garmevik.adlib;

/**
 * 支付功能
 */
public interface IPaySDK {
    /**
     * 调用支付
     */
    public void pay(String code);

    /**
     * 使用兑换码
     */
    public void useRedemptionCode(String code);

    /**
     * 是否可以支付
     */
    public boolean canPay();

    /**
     * 获取费用
     */
    public float getPayAmount();
}
