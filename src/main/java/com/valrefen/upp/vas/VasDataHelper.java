package com.valrefen.upp.vas;

import com.valrefen.logger.Logger;
import com.valrefen.poilib.PoiLibFailureException;
import com.valrefen.poilib.util.ByteScanner;
import com.valrefen.poilib.util.Hex;
import com.valrefen.poilib.util.ImmutableByteBuffer;
import com.valrefen.poilib.util.StringUtil;
import com.valrefen.poilib.vas.AppleVasMerchant;
import com.valrefen.poilib.vas.GoogleVasMerchant;
import com.valrefen.poilib.vas.KeyCardType;
import com.valrefen.poilib.vas.KeyCardVasData;
import com.valrefen.poilib.vas.VasData;
import com.valrefen.poilib.vas.VasMerchant;
import com.valrefen.poilib.vas.VasType;
import com.valrefen.upp.UppConstants;
import com.valrefen.upp.UppContext;
import com.valrefen.upp.UppMessage;
import com.valrefen.upp.UppMessageConstants;
import com.valrefen.upp.UppMessageId;
import com.valrefen.upp.UppPayloadBuilder;

import java.util.ArrayList;
import java.util.List;

public final class VasDataHelper
{
	private VasDataHelper()
	{
		// empty
	}

	/**
	 * Parse the VAS data returned from UPP.
	 *
	 * @param context        {@link UppContext}
	 * @param vasMerchants   {@link List} of {@link VasMerchant}
	 * @param uppMessageData {@link ImmutableByteBuffer}
	 * @param logger         {@link Logger}
	 * @return {@link List} of {@link VasData}
	 */
	public static List<VasData> parseVasData(
		final UppContext context,
		final List<VasMerchant> vasMerchants,
		final ImmutableByteBuffer uppMessageData,
		final Logger logger)
	{
		// prepare - get the entered Ids
		final List<String> vasEncryptedIds = new ArrayList<>();
		for (VasMerchant vasMerchant : vasMerchants)
		{
			if (vasMerchant instanceof AppleVasMerchant)
			{
				// if the merchant is flagged as encrypted, add it to the list
				if (((AppleVasMerchant)vasMerchant).isEncryptedFlag())
				{
					vasEncryptedIds.add(vasMerchant.getId());
				}
			}
		}

		final List<VasData> vasData = new ArrayList<>();

		try
		{
			final ByteScanner scanner = new ByteScanner(uppMessageData, UppConstants.UPP_CHARSET);

			// Data that does not start with "60" returns an empty list.
			if ((scanner.readByte() != '6') || (scanner.readByte() != '0'))
			{
				// there is no multi-merchant data to parse
				return vasData;
			}

			// Two field separators (0x1C) are skipped before the record loop.
			scanner.readUntilByte((byte) 28);
			scanner.readUntilByte((byte) 28);

			// Any exception while parsing is logged, and the records parsed so far are still
			// returned.
			while (!scanner.hasReadAll())
			{
				// A single digit picks the format: 0 is an Apple receipt, any other value is a
				// Google record.
				final int receiptOrRecord = scanner.readInt(1);

				scanner.readUntilByte((byte) 28);
				scanner.readUntilByte((byte) 28);

				if (receiptOrRecord == 0)
				{
					// Apple receipt format
					final String merchantId = scanner.readUntilByte((byte) 28).parseAsString(UppConstants.UPP_CHARSET);
					scanner.readUntilByte((byte) 28);
					scanner.readUntilByte((byte) 28);
					// RBA devices end the receipt with a group separator, others with a field separator
					final String receipt = scanner.readUntilByteOrRest(
						context.isRbaDevice() ? (byte) 29 : (byte) 28
					).parseAsString(UppConstants.UPP_CHARSET);

					// apple receipt decoding, checks if merchant needs to be decoded
					if (vasEncryptedIds.contains(merchantId))
					{
						// decoded the receipt
						byte[] decodedBytes = Hex.decode(receipt);
						// Uses the platform default charset, not UPP_CHARSET.
						String decodedReceipt = new String(decodedBytes);
						vasData.add(new VasData(merchantId, decodedReceipt, VasType.APPLE));
					}
					else
					{
						// failsafe to add plain receipt if isEncrypted java object flag was not sent
						vasData.add(new VasData(merchantId, receipt, VasType.APPLE));
					}
				}
				else
				{
					// Google record format
					scanner.readUntilByte((byte) 28);
					scanner.readUntilByte((byte) 28);
					final String additionalInfo = scanner.readUntilByte((byte) 29).parseAsString(UppConstants.UPP_CHARSET);

					// A client token is kept only when the additional info field is "1". The rest
					// of the message is then consumed.
					if ("1".equalsIgnoreCase(additionalInfo))
					{
						scanner.readUntilByte((byte) 28);
						scanner.readUntilByte((byte) 28);
						final String clientToken = scanner.readUntilByte((byte) 28).parseAsString(UppConstants.UPP_CHARSET);
						scanner.readUntilByte((byte) 28);
						scanner.readUntilByte((byte) 28);
						scanner.readUntilByte((byte) 28);
						scanner.readUntilByte((byte) 28);
						scanner.readUntilByte((byte) 28);
						scanner.readUntilByte((byte) 28);
						scanner.readRestAsString();

						// The token is linked to the first Google merchant, or to "" when there is
						// none.
						vasData.add(new VasData(getFirstGoogleMerchantId(vasMerchants), clientToken, VasType.GOOGLE));
					}

					// parsing stops after a Google record
					break;
				}
			}
		}
		catch (Exception e)
		{
			logger.e("Error parsing VAS data: " + e.getMessage(), e);
		}

		return vasData;
	}

	private static String getFirstGoogleMerchantId(final List<VasMerchant> merchants)
	{
		for (VasMerchant merchant : merchants)
		{
			if (merchant instanceof GoogleVasMerchant)
			{
				return merchant.getId();
			}
		}

		// Returns "" when no Google merchant is present.
		return "";
	}

	/**
	 * Get the bytes required to set the VAS mode.
	 *
	 * @param vasMode {@link UppVasMode}
	 * @return byte array for the message
	 */
	public static byte[] getVasModePayload(final UppVasMode vasMode)
	{
		final byte[] vasMessageData;
		switch (vasMode)
		{
			case PAY_ONLY:
				vasMessageData = UppMessageConstants.PAY_ONLY_VAS_MODE;
				break;

			case SINGLE:
				vasMessageData = UppMessageConstants.SINGLE_VAS_MODE;
				break;

			case DUAL:
				vasMessageData = UppMessageConstants.DUAL_VAS_MODE;
				break;

			default:
				vasMessageData = UppMessageConstants.VAS_ONLY_MODE;
				break;
		}

		return vasMessageData;
	}

	/**
	 * Builds the merchant command. Any type other than APPLE or GOOGLE returns null.
	 */
	public static byte[] createVasMerchantPayload(final VasMerchant merchant)
	{
		byte[] data = null;

		switch (merchant.getType())
		{
			case APPLE:
				final AppleVasMerchant apple = (AppleVasMerchant)merchant;
				data = new UppPayloadBuilder()
					.add((byte) '6')
					.fs()
					.add("501")
					.fs()
					.add(apple.getId())
					.fs()
					.add(StringUtil.isNullOrEmpty(apple.getUrl()) ? " " : apple.getUrl())
					.fs()
					.addSafe(apple.getFilter())
					.fs()
					.add(apple.isEncryptedFlag() ? "1" : "0")
					.build();
				break;

			case GOOGLE:
				final GoogleVasMerchant gapi = (GoogleVasMerchant)merchant;
				data = new UppPayloadBuilder()
					.add((byte) '6')
					.fs()
					.add("511")
					.fs()
					.add(gapi.getId())
					.fs()
					.addSafe(gapi.getLocation())
					.fs()
					.addSafe(gapi.getTerminal())
					.fs()
					.addSafe(gapi.getMerchant())
					.fs()
					.addSafe(gapi.getLanguage())
					.fs()
					.addSafe(gapi.getCategory())
					.fs()
					.addSafe(gapi.getFilter())
					.fs()
					.build();
				break;
		}

		return data;
	}

	public static VasData parseKeyCardData(final UppMessage message)
	{
		final String cardId;
		KeyCardType keyCardType = KeyCardType.UNKNOWN;

		final ImmutableByteBuffer data = message.getData();
		final ByteScanner scanner = new ByteScanner(data, UppConstants.UPP_CHARSET);

		// skip message type
		scanner.readByte();

		// The card id is read only when the two bytes after the message type are "00". Otherwise
		// the id is null and the type is UNKNOWN.
		if (scanner.readByte() == '0' &&
				scanner.readByte() == '0')
		{
			// skip result character
			scanner.readByte();

			// card type
			switch (scanner.readByte())
			{
				case '1':
					keyCardType = KeyCardType.MIFARE_CLASSIC_1K;
					break;

				case '2':
					keyCardType = KeyCardType.MIFARE_ULTRALIGHT;
					break;

				case '3':
					keyCardType = KeyCardType.MIFARE_MINI;
					break;

				case '4':
					keyCardType = KeyCardType.MIFARE_CLASSIC_4K;
					break;

				case '5':
					keyCardType = KeyCardType.MIFARE_DESFIRE;
					break;

				default:
					keyCardType = KeyCardType.UNKNOWN;
					break;
			}

			cardId = scanner.readRestAsString();
		}
		else
		{
			cardId = null;
		}

		return new KeyCardVasData(cardId, keyCardType);
	}

	/**
	 * Writes a soft reset that keeps the screen, then disables VAS.
	 */
	public static void disableVas(final UppContext context) throws PoiLibFailureException
	{
		if (context.isRbaDevice())
		{
			// short delay for RBA devices before resetting
			context.addDelay(1500);
		}
		context.writeMessage(UppMessageId.SOFT_RESET, UppMessageConstants.SOFT_RESET_CANCEL_TRANSACTION_KEEP_SCREEN);
		context.writeMessage(UppMessageId.VAS, UppMessageConstants.DISABLE_VAS);
	}
}
