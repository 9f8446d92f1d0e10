/*
 * Models the result of a connection check as one of three stateless singletons: Ok, InvalidToken
 * and Unreachable. Each has a private constructor, so callers compare against or branch on the
 * INSTANCE fields. equals matches by class alone and hashCode returns a fixed constant, so any two
 * objects of the same class are equal and hash alike.
 */
package com.rentavel.mobile.network;

public interface ConnectionCheck {

    public static final class InvalidToken implements ConnectionCheck {
        public static final int $stable = 0;
        public static final InvalidToken INSTANCE = new InvalidToken();

        /**
         * Private, so INSTANCE is the only object this class creates itself.
         */
        private InvalidToken() {
        }

        public String toString() {
            return "InvalidToken";
        }

        public int hashCode() {
            // A constant hash keeps hashCode consistent with the class-only equality.
            return -2139540103;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof InvalidToken)) {
                return false;
            }
            // Reached for any other object of this class; there is no state to compare.
            return true;
        }
    }

    public static final class Ok implements ConnectionCheck {
        public static final int $stable = 0;
        public static final Ok INSTANCE = new Ok();

        private Ok() {
        }

        public String toString() {
            return "Ok";
        }

        public int hashCode() {
            return -366407213;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Ok)) {
                return false;
            }
            return true;
        }
    }

    public static final class Unreachable implements ConnectionCheck {
        public static final int $stable = 0;
        public static final Unreachable INSTANCE = new Unreachable();

        private Unreachable() {
        }

        public String toString() {
            return "Unreachable";
        }

        public int hashCode() {
            return -1013035843;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Unreachable)) {
                return false;
            }
            return true;
        }
    }
}
