/*
 * Handles the result of an add-account request from Android's AccountManager. Cancellation,
 * authenticator errors and I/O errors are each reported to the owning manager's login callback as
 * a matching LoginError. On success, it builds an Account from the returned name and the owner's
 * mAccountType, then asks the owner for a token. It reads the owner's mLoginCallback and
 * mAccountType fields directly.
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

class RenrenAccountManager$AccountManagerCallBackForAddAccount implements AccountManagerCallback<Bundle>
{
	final RenrenAccountManager accountManager;
	
    RenrenAccountManager$AccountManagerCallBackForAddAccount(RenrenAccountManager renrenAccountManager) {
		super();
		accountManager = renrenAccountManager;
	}

	@Override 
	public void run(AccountManagerFuture<Bundle> accountManagerFuture)
	{
		// The bundle stays null after any caught exception, which skips the token step below. A
		// failure is therefore reported at most once and never followed by getToken.
		Bundle bundle = null;
		try {
			bundle = accountManagerFuture.getResult();
		} catch (OperationCanceledException e) {
			// 操作被取消了
			if(accountManager.mLoginCallback != null) {
				// When no login callback is set, each failure is dropped without any report.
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
			// For example, a bundle whose account name is n gives new Account(n, mAccountType),
			// which is then passed to getToken.
			Account account = new Account(accountName, accountManager.mAccountType);
			accountManager.getToken(account);
		}
	}
}
