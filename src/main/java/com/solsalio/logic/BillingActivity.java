/*
 * Base activity that wraps in-app billing for subclasses. createIabHelper starts setup
 * asynchronously and records success in isBillingSetUp. buyCoins launches a purchase only after
 * that flag is set. A successful purchase is consumed at once, so the same product can be bought
 * again, and the consume callback turns the product id into a coin count for the subclass's
 * changeUIAfterPurchase. Subclasses must call createIabHelper before buyCoins, and until setup
 * finishes buyCoins only shows an error toast.
 */
package com.solsalio.logic;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.billing.IabHelper;
import com.billing.IabResult;
import com.billing.Purchase;
import com.solsalio.app.CatApp;

public abstract class BillingActivity extends FragmentActivity {
    /**
     * Request code passed to launchPurchaseFlow to tag the result of the purchase activity.
     */
    public static final int RC_BUY = 777;

    protected IabHelper mHelper;
    /**
     * Set only in the setup callback; it gates both buyCoins and the dispose in onDestroy.
     */
    private boolean isBillingSetUp;

    private static final String TAG = "FindCat/" + BillingActivity.class.toString();

    /**
     * Receives the coins granted by a consumed purchase, or 0 when the product id is none of the
     * five known ones.
     */
    protected abstract void changeUIAfterPurchase(int coins);

    protected IabHelper createIabHelper() {
        mHelper = new IabHelper(this, CatApp.GOOGLE_PLAY_PUBLIC_KEY);
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {
                if (!result.isSuccess()) {
                    Log.d(CatApp.class.toString(), "Problem setting up In-app Billing: " + result);
                } else {
                    isBillingSetUp = true;
                }
            }
        });
        return mHelper;
    }

    public void buyCoins(String sku, final Context context) {
        // Before setup completes, or when it failed, no purchase flow starts and the user gets a
        // toast instead.
        if (isBillingSetUp) {
            IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
                public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
                    if (result.isFailure()) {
                        Log.e(BillingActivity.class.toString(), "Error purchasing: " + result);
                        return;
                    } else {
                        mHelper.consumeAsync(purchase, new IabHelper.OnConsumeFinishedListener() {

                                public void onConsumeFinished(Purchase purchase, IabResult result) {
                                  // Stays 0 for an unrecognised id, and changeUIAfterPurchase is
                                  // still called with that 0.
                                  int coins = 0;
                                  switch (purchase.getSku()) {
                                    case CatApp.SKU_200_COINS:
                                      coins = 200;
                                      break;

                                    case CatApp.SKU_600_COINS:
                                      coins = 600;
                                      break;

                                    case CatApp.SKU_1500_COINS:
                                      coins = 1500;
                                      break;

                                    case CatApp.SKU_3400_COINS:
                                      coins = 3400;
                                      break;

                                    case CatApp.SKU_10000_COINS:
                                      coins = 10000;
                                      break;
                                  }
                                    Log.d(TAG, "consuming successful");
                                    changeUIAfterPurchase(coins);
                                }
                            });
                        Log.d(TAG, "purchase successful");
                    }
                }

            };
            // An IllegalStateException from the helper is only logged, so the purchase is dropped
            // without telling the user.
            try {
                mHelper.launchPurchaseFlow(this, sku, RC_BUY, mPurchaseFinishedListener, "");
            } catch (IllegalStateException e) {
                Log.e(TAG, e.getMessage());
            }
        } else {
            Toast toast = Toast.makeText(context, "Oh no! Something went wrong, can't make purchase.", 1000);
            toast.setGravity(Gravity.CENTER, Gravity.CENTER, Gravity.CENTER);
            toast.show();
        }
    }
    
    @Override
    public void onDestroy() {
        // The helper is disposed only when setup succeeded; otherwise mHelper keeps its reference.
        if(isBillingSetUp) {
            if(mHelper != null) mHelper.dispose();
            mHelper = null;
        }
        super.onDestroy();
    }
}
