package com.valrefen.network.freeway.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * <p>
 * This class holds the billing information of a transaction.
 * </p>
 * <p>
 * Variables can be set using the builder pattern.
 * </p>
 */
@Root(name = "billTo", strict = false)
public final class BillToData {

  /**
   * All elements are optional; any field left null is omitted from the XML.
   */
  @Element(required = false)
  private String company;
  @Element(required = false)
  private String title;
  @Element(required = false)
  private String firstName;
  @Element(required = false)
  private String middleName;
  @Element(required = false)
  private String lastName;
  @Element(required = false)
  private String suffix;
  @Element(required = false)
  private String street1;
  @Element(required = false)
  private String street2;
  @Element(required = false)
  private String street3;
  @Element(required = false)
  private String street4;
  @Element(required = false)
  private String city;
  @Element(required = false)
  private String state;
  @Element(required = false)
  private String postalCode;
  @Element(required = false)
  private String country;
  @Element(required = false)
  private String phoneNumber;
  @Element(required = false)
  private String faxNumber;
  @Element(required = false)
  private String email;
  @Element(required = false)
  private String ipAddress;
  @Element(required = false)
  private String customerID;
  @Element(required = false)
  private String dateOfBirth;
  @Element(required = false)
  private String driversLicenseNumber;
  @Element(required = false)
  private String driversLicenseState;
  /**
   * Fields are not final so that the XML framework can fill them through the no-argument
   * constructor.
   */
  @Element(required = false)
  private String ssn;

  /**
   * No-argument constructor.
   */
  public BillToData() {
  }

  /**
   * Builder for this (builder pattern).
   *
   * @return this builder
   */
  public static BillToDataBuilder builder() {
    // Each call returns a new, empty builder, so builders are never shared between callers.
    return new BillToDataBuilder();
  }

  //Getters


  public String company() {
    return this.company;
  }

  public String title() {
    return this.title;
  }

  public String firstName() {
    return this.firstName;
  }

  public String middleName() {
    return this.middleName;
  }

  public String lastName() {
    return this.lastName;
  }

  public String suffix() {
    return this.suffix;
  }

  public String street1() {
    return this.street1;
  }

  public String street2() {
    return this.street2;
  }

  public String street3() {
    return this.street3;
  }

  public String street4() {
    return this.street4;
  }

  public String city() {
    return this.city;
  }

  public String state() {
    return this.state;
  }

  public String postalCode() {
    return this.postalCode;
  }

  public String country() {
    return this.country;
  }

  public String phoneNumber() {
    return this.phoneNumber;
  }

  public String faxNumber() {
    return this.faxNumber;
  }

  public String email() {
    return this.email;
  }

  public String ipAddress() {
    return this.ipAddress;
  }

  public String customerID() {
    return this.customerID;
  }

  public String dateOfBirth() {
    return this.dateOfBirth;
  }

  public String driversLicenseNumber() {
    return this.driversLicenseNumber;
  }

  public String driversLicenseState() {
    return this.driversLicenseState;
  }

  public String ssn() {
    return this.ssn;
  }

  /**
   * Constructor used by the builder.
   *
   * @param company               company
   * @param title                 title
   * @param firstName             first name
   * @param middleName            middle name
   * @param lastName              last name
   * @param suffix                name suffix
   * @param street1               Line 1
   * @param street2               Line 2
   * @param street3               Line 3
   * @param street4               Line 4
   * @param city                  city
   * @param state                 state
   * @param postalCode            postal code
   * @param country               customer country
   * @param phoneNumber           phone number
   * @param faxNumber             fax number
   * @param email                 email
   * @param ipAddress             ip address
   * @param customerID            customer id
   * @param dateOfBirth           date of birth
   * @param driversLicenseNumber  driver's license number
   * @param driversLicenseState   driver's license state abbreviation
   * @param ssn                   social security number
   */
  public BillToData(String company, String title, String firstName,
      String middleName, String lastName, String suffix, String street1,
      String street2, String street3, String street4, String city,
      String state, String postalCode, String country, String phoneNumber,
      String faxNumber, String email, String ipAddress, String customerID,
      String dateOfBirth, String driversLicenseNumber,
      String driversLicenseState, String ssn) {
    this.company = company;
    this.title = title;
    this.firstName = firstName;
    this.middleName = middleName;
    this.lastName = lastName;
    this.suffix = suffix;
    this.street1 = street1;
    this.street2 = street2;
    this.street3 = street3;
    this.street4 = street4;
    this.city = city;
    this.state = state;
    this.postalCode = postalCode;
    this.country = country;
    this.phoneNumber = phoneNumber;
    this.faxNumber = faxNumber;
    this.email = email;
    this.ipAddress = ipAddress;
    this.customerID = customerID;
    this.dateOfBirth = dateOfBirth;
    this.driversLicenseNumber = driversLicenseNumber;
    this.driversLicenseState = driversLicenseState;
    this.ssn = ssn;
  }

  /**
   * Mutable builder; every field starts null and build applies no checks, so an empty BillToData
   * is a valid result.
   */
  public static class BillToDataBuilder {

    private String company;
    private String title;
    private String firstName;
    private String middleName;
    private String lastName;
    private String suffix;
    private String street1;
    private String street2;
    private String street3;
    private String street4;
    private String city;
    private String state;
    private String postalCode;
    private String country;
    private String phoneNumber;
    private String faxNumber;
    private String email;
    private String ipAddress;
    private String customerID;
    private String dateOfBirth;
    private String driversLicenseNumber;
    private String driversLicenseState;
    private String ssn;

    BillToDataBuilder() {
    }

    /**
     * @param company company
     * @return this builder
     */
    public BillToDataBuilder company(String company) {
      this.company = company;
      return this;
    }

    /**
     * @param title title
     * @return this builder
     */
    public BillToDataBuilder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * @param firstName first name
     * @return this builder
     */
    public BillToDataBuilder firstName(String firstName) {
      this.firstName = firstName;
      return this;
    }

    /**
     * @param middleName middle name
     * @return this builder
     */
    public BillToDataBuilder middleName(String middleName) {
      this.middleName = middleName;
      return this;
    }

    /**
     * @param lastName last name
     * @return this builder
     */
    public BillToDataBuilder lastName(String lastName) {
      this.lastName = lastName;
      return this;
    }

    /**
     * @param suffix suffix
     * @return this builder
     */
    public BillToDataBuilder suffix(String suffix) {
      this.suffix = suffix;
      return this;
    }

    /**
     * @param street1 street line 1
     * @return this builder
     */
    public BillToDataBuilder street1(String street1) {
      this.street1 = street1;
      return this;
    }

    /**
     * @param street2 street line 2
     * @return this builder
     */
    public BillToDataBuilder street2(String street2) {
      this.street2 = street2;
      return this;
    }

    /**
     * @param street3 street line 3
     * @return this builder
     */
    public BillToDataBuilder street3(String street3) {
      this.street3 = street3;
      return this;
    }

    /**
     * @param street4 street line 4
     * @return this builder
     */
    public BillToDataBuilder street4(String street4) {
      this.street4 = street4;
      return this;
    }

    /**
     * @param city city
     * @return this builder
     */
    public BillToDataBuilder city(String city) {
      this.city = city;
      return this;
    }

    /**
     * @param state state abbreviation
     * @return this builder
     */
    public BillToDataBuilder state(String state) {
      this.state = state;
      return this;
    }

    /**
     * @param postalCode postal code
     * @return this builder
     */
    public BillToDataBuilder postalCode(String postalCode) {
      this.postalCode = postalCode;
      return this;
    }

    /**
     * @param country country abbreviation
     * @return this builder
     */
    public BillToDataBuilder country(String country) {
      this.country = country;
      return this;
    }

    /**
     * @param phoneNumber phone number
     * @return this builder
     */
    public BillToDataBuilder phoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }

    /**
     * @param faxNumber fax number
     * @return this builder
     */
    public BillToDataBuilder faxNumber(String faxNumber) {
      this.faxNumber = faxNumber;
      return this;
    }

    /**
     * @param email email address
     * @return this builder
     */
    public BillToDataBuilder email(String email) {
      this.email = email;
      return this;
    }

    /**
     * @param ipAddress customer's IP address
     * @return this builder
     */
    public BillToDataBuilder ipAddress(String ipAddress) {
      this.ipAddress = ipAddress;
      return this;
    }

    /**
     * @param customerID customer's id
     * @return this builder
     */
    public BillToDataBuilder customerID(String customerID) {
      this.customerID = customerID;
      return this;
    }

    /**
     * @param dateOfBirth date of birth
     * @return this builder
     */
    public BillToDataBuilder dateOfBirth(String dateOfBirth) {
      this.dateOfBirth = dateOfBirth;
      return this;
    }

    /**
     * @param driversLicenseNumber driver's license number
     * @return this builder
     */
    public BillToDataBuilder driversLicenseNumber(String driversLicenseNumber) {
      this.driversLicenseNumber = driversLicenseNumber;
      return this;
    }

    /**
     * @param driversLicenseState driver's license state abbreviation
     * @return this builder
     */
    public BillToDataBuilder driversLicenseState(String driversLicenseState) {
      this.driversLicenseState = driversLicenseState;
      return this;
    }

    /**
     * @param ssn social security number
     * @return this builder
     */
    public BillToDataBuilder ssn(String ssn) {
      this.ssn = ssn;
      return this;
    }

    /**
     * @return the object with the set attributes
     */
    public BillToData build() {
      // Arguments must keep the constructor's order; since all are Strings, the compiler cannot
      // catch two that are swapped.
      return new BillToData(company, title, firstName, middleName, lastName,
          suffix, street1, street2, street3, street4, city,
          state, postalCode, country, phoneNumber, faxNumber, email,
          ipAddress, customerID, dateOfBirth, driversLicenseNumber,
          driversLicenseState, ssn);
    }

    /**
     * Prints every field with its value, including the date of birth, driver's license and ssn, so
     * any log that uses this string receives those values as they are.
     */
    public String toString() {
      return "BillToData.BillToDataBuilder(company="
          + this.company
          + ", title="
          + this.title
          + ", firstName="
          + this.firstName
          + ", middleName="
          + this.middleName
          + ", lastName="
          + this.lastName
          + ", suffix="
          + this.suffix
          + ", street1="
          + this.street1
          + ", street2="
          + this.street2
          + ", street3="
          + this.street3
          + ", street4="
          + this.street4
          + ", city="
          + this.city
          + ", state="
          + this.state
          + ", postalCode="
          + this.postalCode
          + ", country="
          + this.country
          + ", phoneNumber="
          + this.phoneNumber
          + ", faxNumber="
          + this.faxNumber
          + ", email="
          + this.email
          + ", ipAddress="
          + this.ipAddress
          + ", customerID="
          + this.customerID
          + ", dateOfBirth="
          + this.dateOfBirth
          + ", driversLicenseNumber="
          + this.driversLicenseNumber
          + ", driversLicenseState="
          + this.driversLicenseState + ", ssn=" + this.ssn + ")";
    }
  }
}
