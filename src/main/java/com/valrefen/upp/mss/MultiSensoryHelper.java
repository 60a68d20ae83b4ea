/*
 * Parses a setting string of brand-code and display-time pairs into a per-brand map of chime form
 * name and display time. After an approved authorization, it shows the form for the card's brand.
 * displayMultiSensoryTimeForm maps the card number to a brand through the BIN map and looks that
 * brand up in the map the UppContext returns. When a configuration is found, it sends an entry
 * request for the form and then adds the configured delay.
 */
package com.valrefen.upp.mss;

import com.valrefen.binmap.BinMap;
import com.valrefen.binmap.BinMapping;
import com.valrefen.logger.Logger;
import com.valrefen.poilib.AuthorizationStatus;
import com.valrefen.poilib.CardBrand;
import com.valrefen.poilib.CardData;
import com.valrefen.poilib.PoiLibFailureException;
import com.valrefen.poilib.util.StringUtil;
import com.valrefen.upp.UppContext;
import com.valrefen.upp.forms.FormsRequestHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MultiSensoryHelper
{
	private MultiSensoryHelper()
	{
		// empty
	}

	public static Map<CardBrand, MultiSensoryChimeConfig> parseConfig(final String multiSensoryChimeSettings, final Logger logger)
	{
		// Returned even when empty, so callers get a map rather than null when support is
		// disabled.
		final Map<CardBrand, MultiSensoryChimeConfig> multiSensoryConfigs = new HashMap<>();

		if (StringUtil.isNullOrEmpty(multiSensoryChimeSettings))
		{
			logger.i("Multi-sensory chime support is DISABLED");
			return multiSensoryConfigs;
		}

		// Entries are separated by ';' and each holds 'code,time'; for "V,1500;M,2000" the loop
		// adds VISA with MSVISA.K3Z for 1500 mS and MASTERCARD with MSMC.K3Z for 2000 mS.
		final String[] entries = multiSensoryChimeSettings.split(";");
		for (final String entry : entries)
		{
			final String[] params = entry.split(",");
			// An entry that does not split into exactly two fields, such as an empty one from
			// ";;", is logged and skipped.
			if (params.length == 2)
			{
				final String brandCode = params[0].substring(0);
				final CardBrand brand;
				final String formName;

				switch (brandCode)
				{
					case "V":
						brand = CardBrand.VISA;
						formName = "MSVISA.K3Z";
						break;
					case "D":
						brand = CardBrand.DISCOVER;
						formName = "MSDISCOVER.K3Z";
						break;
					case "M":
						brand = CardBrand.MASTERCARD;
						formName = "MSMC.K3Z";
						break;
					case "J":
						// TODO: multi-sensory chime JCB support
						logger.w("JCB multi-sensory form support not yet implemented");
						continue;
					case "U":
						// TODO: multi-sensory chime China Union Pay support
						logger.w("China Union Pay multi-sensory form support not yet implemented");
						continue;
					case "H":
						brand = CardBrand.AMEX;
						formName = "MSAMEX.K3Z";
						break;
					// Unlisted codes are logged and only this entry is skipped.
					default:
						logger.w("Error: Unknown card brand code: " + params[0]);
						continue;
				}

				final int displayTime;
				try
				{
					displayTime = Integer.parseInt(params[1]);
				}
				catch (Exception e)
				{
					logger.e("Display time must be an integer value: " + params[1]);
					continue;
				}

				logger.d(String.format("Adding multi-sensory chime configuration - Brand: %s; Form: %s; Display time: %d mS", brand.name(), formName, displayTime));
				// A repeated brand code replaces the earlier entry for that brand.
				multiSensoryConfigs.put(brand, new MultiSensoryChimeConfig(formName, displayTime));
			}
			else
			{
				logger.w("Invalid multi-sensory chime settings entry: " + entry);
			}
		}

		return multiSensoryConfigs;
	}

	private static MultiSensoryChimeConfig getMultiSensoryConfig(final UppContext context, final BinMap binMap, final String cardNumber)
	{
		if (binMap == null)
		{
			// Bin map not found
			return null;
		}
		final BinMapping mapping = binMap.lookupMappingByPrefix(cardNumber);
		if (mapping != null)
		{
			try
			{
				// The issuer name is upper-cased and must equal a CardBrand constant name; any
				// other name, or a null one, throws, is logged and gives null.
				final CardBrand cardBrand = CardBrand.valueOf(mapping.getIssuerName().toUpperCase());
				// Null when the brand has no configured chime.
				return context.getMultiSensoryConfigs().get(cardBrand);
			}
			catch (final Exception e)
			{
				context.getLogger().e(e.getMessage());
				return null;
			}
		}
		return null;
	}

	public static boolean displayMultiSensoryTimeForm(UppContext context, BinMap binMap, CardData cardData, AuthorizationStatus authStatus)
		throws PoiLibFailureException
	{
		// Returns false unless the authorization is approved, card data is present and the brand
		// resolves to a configured chime.
		if (authStatus.isApproved())
		{
			MultiSensoryChimeConfig multiSensoryChimeConfig = null;
			if (cardData != null)
			{
				multiSensoryChimeConfig = MultiSensoryHelper.getMultiSensoryConfig(context, binMap, cardData.maskedCardNumber());
			}

			if (multiSensoryChimeConfig != null)
			{
				context.writeMessage(
					FormsRequestHelper.createEntryRequest(
						multiSensoryChimeConfig.getForm(),
						Collections.singletonList(
							new FormsRequestHelper.FormElement("PROMPTLINE1", FormsRequestHelper.FormIdType.TEXT, String.valueOf(21))
						)
					)
				);

				// The delay is added only after the form request is written; true tells the caller
				// a form was shown.
				context.addDelay(multiSensoryChimeConfig.getDisplayTime());
				return true;
			}
		}
		return false;
	}
}
