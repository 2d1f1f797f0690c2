/*
 * Builds a ThemeCounts from any envelope that parsed, successful or not. The envelope status
 * becomes total, its code becomes likes, and its data, read as BalanceInfo, becomes shares. As a
 * side effect, the owner's user center is credited with that balance during parsing.
 */
package com.lansavik.module.resources;

import org.apache.http.Header;

import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.base.http.line.ResponseHandler;
import com.lansavik.general.base.http.line.ResultCallback;
import com.lansavik.modules.api.ApiResponse;
import com.lansavik.modules.coin.model.BalanceInfo;
import com.lansavik.modules.theme.model.ThemeCounts;

import z.hol.gq.GsonQuick;

class SessionParseHandler extends ResponseHandler {

	final ThemeServiceImpl owner;

	SessionParseHandler(ThemeServiceImpl host, int type, ResultCallback callback) {
		super(type, callback);
		owner = host;
	}

	@Override
	public HttpResponse2 parseResponse(int id, Header[] headers, String entity,
			HttpResponse2 result) {
		ApiResponse res = GsonQuick.toObject(entity, ApiResponse.class);
		if (res != null) {

			ThemeCounts themeCounts = new ThemeCounts();
			themeCounts.setTotal(res.getStatus());

			BalanceInfo balance = GsonQuick.toObject(res.getData(),
					BalanceInfo.class);
			// The balance is credited through owner.userCenter and copied to shares only when a
			// user center exists and the data parsed into a BalanceInfo. Otherwise shares is not
			// set here, but total and likes still are.
			if (owner.userCenter != null && balance != null) {
				owner.userCenter.addCoinsWithTag(owner.context, 1,
						balance.getBalance());
				themeCounts.setShares(balance.getBalance());
			}

			themeCounts.setLikes(res.getCode());
			result.setResult(themeCounts);
		}
		return result;
	}

}
