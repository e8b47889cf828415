/*
 * Stand-in for the com.ads.control billing wrapper: PurchaseListioner, the outcome of a purchase
 * attempt.
 */
package com.ads.control.funtion;

public interface PurchaseListioner {
    void onProductPurchased(String productId, String transactionDetails);

    void displayErrorMessage(String errorMsg);

    void onUserCancelBilling();
}
