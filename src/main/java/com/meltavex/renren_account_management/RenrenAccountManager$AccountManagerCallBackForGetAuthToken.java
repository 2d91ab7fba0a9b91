/*
 * Handles the auth-token result from AccountManager. Failures go to the owner's login callback,
 * except an AuthenticatorException whose message starts with the verification prefix, which starts
 * account verification instead. When a bundle arrives, it first passes the bundle to
 * handleTokenResult and only then reports loginSuccess with mIsFromHD. This order means the token
 * is handled before the callback hears of success.
 */
package com.meltavex.renren_account_management;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.os.Bundle;

import java.io.IOException;

class RenrenAccountManager$AccountManagerCallBackForGetAuthToken implements AccountManagerCallback<Bundle> {
	RenrenAccountManager$AccountManagerCallBackForGetAuthToken(RenrenAccountManager renrenAccountManager) {
		super();
		accountManager = renrenAccountManager;
	}

	@Override 
	public void run(AccountManagerFuture<Bundle> accountManagerFuture)
	{
		Bundle bundle = null;
		try {
			bundle = accountManagerFuture.getResult();
		} catch (OperationCanceledException e) {
			// 操作被取消了
			if(accountManager.mLoginCallback != null) {
				accountManager.mLoginCallback.loginFail(RenrenAccountManager$LoginError.OPERATION_CANCELED);
			}
		} catch (AuthenticatorException e) {
			// 登录出错
			String message = e.getMessage();
			if(message != null && message.startsWith("[ACCOUNT_VERIFY_HEAD]")) {
				// 需要验证账号, 去掉前缀后的部分为验证用的token
				String token = message.substring(21);
				// No loginFail is sent on this path; the outcome is left to startVerifyAccount.
				accountManager.startVerifyAccount(token);
				
			} else {
				if(accountManager.mLoginCallback != null) {
					accountManager.mLoginCallback.loginFail(RenrenAccountManager$LoginError.AUTHENTICATOR_EXCEPTION);
				}
			}
		} catch (IOException e) {
			if(accountManager.mLoginCallback != null) {
				accountManager.mLoginCallback.loginFail(RenrenAccountManager$LoginError.IO_EXCEPTION);
			}
		}
		
		// The bundle is still null after any caught exception, so success is never reported after
		// a failure.
		if(bundle != null)
		{
			accountManager.handleTokenResult(bundle);
			
			if(accountManager.mLoginCallback != null) {
				accountManager.mLoginCallback.loginSuccess(accountManager.mIsFromHD);
			}
		}
	}
	/**
	 * This is the owner whose login callback, mIsFromHD flag and token handling are used above. It
	 * is set once in the constructor.
	 */
	final RenrenAccountManager accountManager;
}
