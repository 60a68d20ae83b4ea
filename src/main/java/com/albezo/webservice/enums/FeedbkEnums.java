/*
 * Two feedback enums, one for host type and one for answer type. In each, a constant's label
 * equals its name, and toString and getName both return it, so valueOf on either result gives back
 * the constant.
 */
package com.albezo.webservice.enums;

public class FeedbkEnums {

   /**
    * Nested enums are implicitly static, so no FeedbkEnums instance is needed to use them.
    */
   public enum FeedbkHostType{

        CDS("CDS"),
       EMAIL("EMAIL"),
       WEB("WEB"),
        ;


        // Declaring the type String
        private String value;


        @Override
        public String toString() {
            return this.value;
        }

       FeedbkHostType(String value) {
            this.value = value;
        }

       public String getName(){
            return value;
       }


    }

    public enum FeedbkAnswersType{

        TEXT("TEXT"),
        SINGLE("SINGLE"),
        MULTI("MULTI"),
        RATER("RATER"),
        ;


        // Declaring the type String
        private String value;


        @Override
        public String toString() {
            return this.value;
        }

        FeedbkAnswersType(String value) {
            this.value = value;
        }

        public String getName(){
            return value;
        }


    }
}
