// Stands in for com.valrefen.network.freeway.models.CardData of the payment gateway client library (not served by any registry):
// an immutable value with a builder, holding only the fields its callers set and read.
package com.valrefen.network.freeway.models;

import com.valrefen.network.freeway.SecretString;

public class CardData {

    private final CardType cardType;
    private final String accountNumber;
    private final Integer expirationMonth;
    private final Integer expirationYear;
    private final String pinBlock;
    private final SecretString pass;
    private final String accountType;
    private final String expiryDate;
    private final String nameOnCard;
    private final String pinKsn;

    CardData(CardType cardType, String accountNumber, Integer expirationMonth, Integer expirationYear, String pinBlock, SecretString pass, String accountType, String expiryDate, String nameOnCard, String pinKsn) {
        this.pinKsn = pinKsn;
        this.nameOnCard = nameOnCard;
        this.expiryDate = expiryDate;
        this.accountType = accountType;
        this.cardType = cardType;
        this.accountNumber = accountNumber;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
        this.pinBlock = pinBlock;
        this.pass = pass;
    }

    public CardType cardType() {
        return cardType;
    }

    public String accountNumber() {
        return accountNumber;
    }

    public Integer expirationMonth() {
        return expirationMonth;
    }

    public Integer expirationYear() {
        return expirationYear;
    }

    public String pinBlock() {
        return pinBlock;
    }

    public SecretString pass() {
        return pass;
    }

    public String accountType() {
        return accountType;
    }

    public String expiryDate() {
        return expiryDate;
    }

    public String nameOnCard() {
        return nameOnCard;
    }

    public String pinKsn() {
        return pinKsn;
    }

    public static CardDataBuilder builder() {
        return new CardDataBuilder();
    }

    public CardDataBuilder toBuilder() {
        CardDataBuilder b = new CardDataBuilder();
        b.cardType = cardType;
        b.accountNumber = accountNumber;
        b.expirationMonth = expirationMonth;
        b.expirationYear = expirationYear;
        b.pinBlock = pinBlock;
        b.pass = pass;
        b.accountType = accountType;
        b.expiryDate = expiryDate;
        b.nameOnCard = nameOnCard;
        b.pinKsn = pinKsn;
        return b;
    }

    public static class CardDataBuilder {

        private CardType cardType;
        private String accountNumber;
        private Integer expirationMonth;
        private Integer expirationYear;
        private String pinBlock;
        private SecretString pass;
        private String accountType;
        private String expiryDate;
        private String nameOnCard;
        private String pinKsn;

        public CardDataBuilder cardType(CardType cardType) {
            this.cardType = cardType;
            return this;
        }

        public CardDataBuilder accountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
            return this;
        }

        public CardDataBuilder expirationMonth(Integer expirationMonth) {
            this.expirationMonth = expirationMonth;
            return this;
        }

        public CardDataBuilder expirationYear(Integer expirationYear) {
            this.expirationYear = expirationYear;
            return this;
        }

        public CardDataBuilder pinBlock(String pinBlock) {
            this.pinBlock = pinBlock;
            return this;
        }

        public CardDataBuilder pass(SecretString pass) {
            this.pass = pass;
            return this;
        }

        public CardDataBuilder pass(String pass) {
            this.pass = pass != null ? new SecretString(pass) : null;
            return this;
        }

        public CardDataBuilder accountType(String accountType) {
            this.accountType = accountType;
            return this;
        }

        public CardDataBuilder expiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
            return this;
        }

        public CardDataBuilder nameOnCard(String nameOnCard) {
            this.nameOnCard = nameOnCard;
            return this;
        }

        public CardDataBuilder pinKsn(String pinKsn) {
            this.pinKsn = pinKsn;
            return this;
        }

        public CardData build() {
            return new CardData(cardType, accountNumber, expirationMonth, expirationYear, pinBlock, pass, accountType, expiryDate, nameOnCard, pinKsn);
        }
    }
}
