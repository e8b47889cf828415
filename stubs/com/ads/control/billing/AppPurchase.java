/*
 * Stand-in for the com.ads.control billing wrapper: AppPurchase, subscriptions through Play
 * billing. There is no store here: billing starts at once with no purchases, so the app is always
 * unpaid; no price is known (getPriceSub gives ""); a purchase attempt ends as not bought, with
 * displayErrorMessage on the main thread.
 */
package com.ads.control.billing;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ads.control.funtion.BillingListener;
import com.ads.control.funtion.PurchaseListioner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AppPurchase {
    private static final String TAG = "AppPurchase";

    private static AppPurchase instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<String> subscriptionIds = new ArrayList<>();
    /** Product ids bought; nothing can be bought here, so it stays empty. */
    private final Set<String> purchasedIds = new HashSet<>();
    private boolean initBillingFinish;
    @Nullable
    private PurchaseListioner purchaseListioner;
    @Nullable
    private BillingListener billingListener;

    public static synchronized AppPurchase getInstance() {
        if (instance == null) {
            instance = new AppPurchase();
        }
        return instance;
    }

    /** Connects to billing and reads the purchases; with no store that ends at once. */
    public void initBilling(Application application) {
        initBillingFinish = true;
        notifyBillingListener();
    }

    public boolean getInitBillingFinish() {
        return initBillingFinish;
    }

    /**
     * Calls listener once billing has started, at once if it already has. If it has not within
     * timeout ms, the listener hears false.
     */
    public void setBillingListener(BillingListener listener, int timeout) {
        billingListener = listener;
        if (initBillingFinish) {
            notifyBillingListener();
        } else {
            mainHandler.postDelayed(this::notifyBillingListener, timeout);
        }
    }

    /** Tells the waiting listener, once, that billing started without a store. */
    private void notifyBillingListener() {
        BillingListener listener = billingListener;
        billingListener = null;
        if (listener != null) {
            listener.onInitBillingListener(false);
        }
    }

    /** A subscription product the app offers. */
    public void addSubcriptionId(String id) {
        if (!subscriptionIds.contains(id)) {
            subscriptionIds.add(id);
        }
    }

    public void setPurchaseListioner(@Nullable PurchaseListioner purchaseListioner) {
        this.purchaseListioner = purchaseListioner;
    }

    public boolean isPurchased() {
        return !purchasedIds.isEmpty();
    }

    public boolean isPurchased(Context context) {
        return isPurchased();
    }

    /** The formatted price of a subscription, or "" while the store has not given it. */
    @NonNull
    public String getPriceSub(String productId) {
        return "";
    }

    /** Starts buying a subscription; with no store it ends as not bought. */
    public void subscribe(Activity activity, String subscriptionId) {
        mainHandler.post(() -> {
            Log.d(TAG, "subscribe " + subscriptionId + ": billing is not available");
            if (purchaseListioner != null) {
                purchaseListioner.displayErrorMessage("Billing is not available");
            }
        });
    }

    /** Uses up a bought one-time product so it can be bought again. */
    public void consumePurchase(String productId) {
        purchasedIds.remove(productId);
    }
}
