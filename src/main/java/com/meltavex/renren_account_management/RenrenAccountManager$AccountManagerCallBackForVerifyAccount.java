/*
 * Handles an AccountManager result for account verification, using the same failure handling as
 * the add-account callback. Cancellation, authenticator errors and I/O errors each go to the
 * owner's login callback when one is set. When a bundle arrives, the returned account name and the
 * owner's mAccountType form an Account, and the owner's getToken is called with it.
 */
package com.meltavex.renren_account_management;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.os.Bundle;

import java.io.IOException;

class RenrenAccountManager$AccountManagerCallBackForVerifyAccount implements AccountManagerCallback<Bundle>
{
	final RenrenAccountManager accountManager;
	
	RenrenAccountManager$AccountManagerCallBackForVerifyAccount(RenrenAccountManager renrenAccountManager) {
		super();
		accountManager = renrenAccountManager;
	}

	@Override 
	public void run(AccountManagerFuture<Bundle> accountManagerFuture)
	{
		// Any caught exception leaves the bundle null, so getToken runs only after a successful
		// result.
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
			if(accountManager.mLoginCallback != null) {
				accountManager.mLoginCallback.loginFail(RenrenAccountManager$LoginError.AUTHENTICATOR_EXCEPTION);
			}
		} catch (IOException e) {
			if(accountManager.mLoginCallback != null) {
				accountManager.mLoginCallback.loginFail(RenrenAccountManager$LoginError.IO_EXCEPTION);
			}
		}
		
		if(bundle != null) {
			String accountName = bundle.getString(AccountManager.KEY_ACCOUNT_NAME);
			Account account = new Account(accountName, accountManager.mAccountType);
			// If the bundle lacks an account name, a null name is passed to the Account
			// constructor here.
			accountManager.getToken(account);
		}
	}
}
