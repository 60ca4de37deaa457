/*
 * Shows a full-screen registration form, or forwards at once to DashboardActivity when the
 * "is_lgnsolid" flag in LoginPrefs is true. onCreate binds the input fields and gives the submit
 * button a RegisterClickListener built with this activity. The static check helpers and
 * getUserRepository let code that holds only the activity reach its validators and its KeyPrefs.
 * generateCode builds a random code from a 36-symbol alphabet and keeps the latest one in
 * generatedCode.
 */
package com.Alpha.video.videostatus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import android.support.v7.app.AppCompatActivity;

import com.Alpha.video.videostatus.R;

import app.listeners.RegisterClickListener;

import app.prefs.KeyPrefs;
import app.prefs.LoginPrefs;

import java.util.Random;
import java.util.regex.Pattern;

public class LoginActivity extends AppCompatActivity {
	public EditText usernameField;
	public EditText numberField;
	public EditText emailField;
	public EditText passwordField;
	public EditText confirmPasswordField;
	public EditText referralField;
	/**
	 * The 10 digits plus 26 upper-case letters, 36 symbols in all; generateCode picks each
	 * character from here with equal chance.
	 */
	public String alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
	public Button submitButton;
	public Random random = new Random();
	/**
	 * Holds the latest generateCode result and is overwritten on each call; it stays null until
	 * the first call.
	 */
	public String generatedCode;
	public KeyPrefs userRepository;
	public String savedConfirmPassword;
	public String savedName;
	public String savedMobile;
	public String savedEmail;
	public LoginPrefs prefs;
	public String savedPassword;
	public String savedReferral;

	/**
	 * Each static check method passes its argument straight to the matching instance validator
	 * below.
	 */
	public static boolean checkName(LoginActivity activity, String s) {
		return activity.isNameValid(s);
	}

	public static boolean checkPhone(LoginActivity activity, String s) {
		return activity.isPhoneValid(s);
	}

	public static boolean checkNotEmpty(LoginActivity activity, String s) {
		return activity.isNotEmpty(s);
	}

	public static boolean checkPassword(LoginActivity activity, String s) {
		return activity.isStrongPassword(s);
	}

	public static boolean checkSame(LoginActivity activity, String s, String s1) {
		return activity.isSameAs(s, s1);
	}

	public static KeyPrefs getUserRepository(LoginActivity activity) {
		return activity.userRepository;
	}

	@Override
	public void onBackPressed() {
		// finishAffinity closes this activity and every activity below it in the task, so Back
		// leaves the app instead of returning to an earlier screen.
		finishAffinity();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, which is why it comes before the
		// layout is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_login);

		getSupportActionBar().hide();
		prefs = new LoginPrefs(this);
		this.userRepository = new KeyPrefs(this);
		// The flag reads as false when it has never been written.
		boolean islogined = prefs.prefs.getBoolean("is_lgnsolid", false);

		// Already registered: go straight to the dashboard
		if (islogined) {
			startActivity(new Intent(LoginActivity.this, DashboardActivity.class));
			// finish() does not return from onCreate, so the view binding below still runs before
			// the activity closes.
			finish();
		}

		referralField = (EditText) findViewById(R.id.edt_referal);

		usernameField = (EditText) findViewById(R.id.edt_username);
		numberField = (EditText) findViewById(R.id.edt_number);
		emailField = (EditText) findViewById(R.id.edt_email);
		passwordField = (EditText) findViewById(R.id.edt_password);
		confirmPasswordField = (EditText) findViewById(R.id.edt_cpassword);
		submitButton = (Button) findViewById(R.id.btn_submit);
		submitButton.setOnClickListener(new RegisterClickListener(this));
	}

	/**
	 * Each of the i characters is alphabet[nextInt(36)], an index from 0 to 35. For example, index
	 * 10 gives 'A', so i = 6 yields a code such as "4A0Z9K". i = 0 gives "", and a negative i
	 * makes the StringBuilder constructor throw.
	 */
	public String generateCode(int i) {
		StringBuilder stringBuilder = new StringBuilder(i);
		for (int i2 = 0; i2 < i; i2++) {
			stringBuilder.append(this.alphabet.charAt(this.random.nextInt(this.alphabet.length())));
		}
		this.generatedCode = stringBuilder.toString();

		return stringBuilder.toString();
	}

	public final boolean isNotEmpty(String str) {
		// A null or zero-length string fails, but a whitespace-only string such as " " passes.
		if (str == null || str.length() <= 0) {
			return false;
		}
		return true;
	}

	public final boolean isPhoneValid(String str) {
		// Exactly ten ASCII digits: "9876543210" passes, while "+919876543210" and "98765 43210"
		// fail. A null argument throws.
		return Pattern.compile("^[0-9]{10}$").matcher(str).matches();
	}

	public final boolean isNameValid(String str) {
		// matches() tests the whole input, so the string must be one or more letters or whitespace
		// characters. "Ann Lee" passes, while "Ann2" and "" fail.
		return Pattern.compile("^[a-zA-Z\\s]+").matcher(str).matches();
	}

	public final boolean isSameAs(String str, String str2) {
		// The comparison is case-sensitive, and a null first argument throws.
		return str.equals(str2);
	}

	public static boolean isEmailValid(String str) {
		return Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$", Pattern.CASE_INSENSITIVE).matcher(str).matches();
	}

	// An empty password passes; otherwise it needs an upper-case letter and a digit
	public final boolean isStrongPassword(String str) {
		// Only ASCII A–Z counts as upper case: "abc1" fails and "Abc1" passes. A null argument
		// throws.
		return str.isEmpty() || (str.matches(".*[A-Z].*") && str.matches(".*[0-9].*"));
	}
}
