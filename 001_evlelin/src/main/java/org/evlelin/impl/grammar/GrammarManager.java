/*
 * Loads sign, transliteration and phonogram data through DAL once, at construction, and answers
 * grammar queries against it. Conversions to transliteration, hieroglyphs and phonetic readings
 * are delegated by reflection to a grammar class loaded by name, with method names taken from the
 * args map. Local helpers split transliteration strings into tokens, check their format and look
 * up which signs carry a value. Constructor order matters: DAL must exist before initSigns, and
 * initSigns resets Sign's shared instance list and fills signInfo before initPhonograms looks
 * signs up through Sign's static lookups.
 */
package org.evlelin.impl.grammar;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.evlelin.impl.grammar.exceptions.ExceptionManager;
import org.evlelin.impl.grammar.exceptions.ExceptionsEnum;
import org.evlelin.impl.grammar.model.ISequence;
import org.evlelin.impl.grammar.model.Phonogram;
import org.evlelin.impl.grammar.model.Syllable;
import org.evlelin.impl.grammar.phonetic_complement.PhoneticComplement;
import org.evlelin.impl.grammar.toolbox.ReflexionToolBox;
import org.evlelin.impl.grammar.toolbox.StringToolbox;
import org.evlelin.orm.DAL;
import org.evlelin.orm.xml.Sign;

public class GrammarManager implements IGlobals,ISequence{
	static final Logger log = Logger.getLogger(GrammarManager.class);
	
	private DAL dal;
	private Class grammarClass;
	/**
	 * Keys are the accepted transliteration tokens of one or two characters; every value is empty
	 * except that of ".t".
	 */
	private HashMap transliterationValues;
	/**
	 * The caller's map itself, not a copy; it also supplies the method names for every reflective
	 * call.
	 */
	private HashMap args;
	/**
	 * Maps each transliteration value to the ';'-joined ids of the signs that carry it; filled
	 * only by addSignInfo.
	 */
	private Hashtable<String,String> signInfo;
	private int numberOfConsomns;
	
	/**
	 * The map must supply XMLPath, file1, file2, evlelin_data, encoding and the method-name keys.
	 * Any failure here becomes a FATAL ExceptionManager.
	 */
	public GrammarManager(String grammarName,HashMap hm)throws ExceptionManager{
		args=hm;
		try {
			// Needs nothing else, so it runs first; both format-checking methods read the table it
			// builds.
			initTransliterationValues();
			grammarClass=Class.forName(grammarName);
			// DAL must be created before initSigns and initPhonograms, which read everything from
			// it.
			dal=new DAL((String)hm.get("XMLPath"),(String)hm.get("file1"),(String)hm.get("file2"));
			initSigns();
			initPhonograms((String)hm.get("evlelin_data"));
			this.numberOfConsomns=2;
		} 
		catch (Exception e) {
			throw new ExceptionManager(ExceptionsEnum.FATAL,e.getMessage(),e);
		}
	}
	
	public String toTransliteration(String[] hieroglyphString,Integer idTranslit) throws ExceptionManager{
		Vector methodArgs=new Vector();
		// Each entry is a {type, value} pair, in the same order as the parameters of
		// IGrammar.toTransliteration; unlike the other conversions, no GrammarManager is passed.
		methodArgs.add(new Object[]{String[].class,hieroglyphString});
		methodArgs.add(new Object[]{Integer.class,idTranslit});
		try {
			return ReflexionToolBox.execMethod(grammarClass,(String)args.get("methodNameToManageTransliteration"),methodArgs);
		} 
		catch (Exception e) {
			throw new ExceptionManager(ExceptionsEnum.ERROR,e.getMessage(),e);		}
	}
	
	/**
	 * Returns null when sequence is null or empty; otherwise one processed string per entry, all
	 * produced by a single PhoneticComplement built over signInfo. Only a failure while building
	 * it is wrapped as an ERROR.
	 */
	public String[] toEpuratePhoneticComplementFromSequence(String[] sequence, int vowelsLevel,HashMap suffixsToEpurate,HashMap prefixsToEpurate)throws ExceptionManager{
		String[] returnedValue=null;
		if (sequence!=null && sequence.length>0){
			returnedValue=new String[sequence.length];
			PhoneticComplement pc;
			try {
				pc = new PhoneticComplement(vowelsLevel,suffixsToEpurate,signInfo,prefixsToEpurate);
			} 
			catch (Exception e) {
				throw new ExceptionManager(ExceptionsEnum.ERROR,e.getMessage(),e);
			} 
			for (int i=0;i<sequence.length;i++){
				returnedValue[i]=pc.processTransliteration(sequence[i]);
			}
		}
		return returnedValue;
	}
	
	/**
	 * Each entry is split on '_' and every piece appends one marker: primarySequence[0] for a
	 * uniliteral, primarySequence[1] for a biliteral, and " ? " for anything else, triliterals
	 * included. So {"a_b"} with a uniliteral and b unknown yields primarySequence[0] followed by "
	 * ? ". Null or empty input gives "".
	 */
	public String toGrammaticalSequence(String[] sequence){
		StringBuffer resultat=new StringBuffer();
		resultat.append("");
		if (null!=sequence && sequence.length>0){
			for (int i=0;i<sequence.length;i++){
				String[] signes=sequence[i].split("\\_");
				for (int j=0;j<signes.length;j++){
					int type=Phonogram.isPhonogram(signes[j]);
					if (type==UNILITERE){
						resultat.append(ISequence.primarySequence[0]);
					} 
					else if (type==BILITERE){
						resultat.append(ISequence.primarySequence[1]);
					}
					else{
						resultat.append(" ? ");
					}
				}
			}
		}
		return resultat.toString();
	}
	
	/**
	 * Checks that theWord splits wholly into tokens from transliterationValues, taking a
	 * two-character token whenever one matches. With the flag set, runs of '?' are skipped;
	 * without it, '?' fails the check. Example: "h.t" passes as "h." then "t", while "hx" fails at
	 * 'x'.
	 */
	public boolean isTCorrectFormat(String theWord,boolean manageQuestionMarkForPhoneticRead){
		boolean isCorrect=true;
		char[] alphabet=theWord.toCharArray();
		for (int i=0;i<alphabet.length;i++){
			if (manageQuestionMarkForPhoneticRead){
				while(i<alphabet.length && alphabet[i]=='?'){
					i++;
				}
			}
			
			if (i<alphabet.length){
				if (!transliterationValues.containsKey(StringToolbox.charToString(alphabet[i]))){
					isCorrect=false;
					break;
				}
				else{
					// A pair is tried only after its first character passed as a key on its own,
					// so a token such as ".t" fails here; a '?' never forms a pair.
					if ((i+1)<alphabet.length && (alphabet[i+1]!='?') && transliterationValues.containsKey(StringToolbox.charToString(alphabet[i])+StringToolbox.charToString(alphabet[i+1]))){
						i++;
					}
				}
			}
		}
		
		return isCorrect;
	}
	
	/**
	 * Splits value into tokens, preferring a two-character key over a single character; characters
	 * that are neither keys nor '.' are skipped silently. A pair marked "off" is consumed but not
	 * added. Example: "nfr.t" gives [n, f, r], since ".t" is off; a trailing lone '.' is added as
	 * ".". Null or "" gives an empty Vector.
	 */
	public Vector getEachTransliterationValue(final String value){
		Vector vwCompleteReading=new Vector();
		String elements="";
		if (value==null||value.equals("")){
			return vwCompleteReading;
		}
		char[] alphabet=value.toCharArray();
		for (int i=0;i<alphabet.length;i++){
			if (alphabet[i]=='.' || transliterationValues.containsKey(StringToolbox.charToString(alphabet[i]))){
				if ((i+1)<alphabet.length && transliterationValues.containsKey(StringToolbox.charToString(alphabet[i])+StringToolbox.charToString(alphabet[i+1]))){
					if (!transliterationValues.get(StringToolbox.charToString(alphabet[i])+StringToolbox.charToString(alphabet[i+1])).equals("off")){
						elements=StringToolbox.charToString(alphabet[i])+StringToolbox.charToString(alphabet[i+1]);
					}
					i++;
				}
				else{
					elements=StringToolbox.charToString(alphabet[i]);
				}
				
				if (!elements.equals("")){
					vwCompleteReading.add(elements);
				}
				
				// Reset so that an "off" pair on the next token cannot re-add the previous value.
				elements="";
			}
			
			
		}
		return vwCompleteReading;
	}
	
	
	/**
	 * Builds a Syllable from the string and returns what Syllable produces after inserting the
	 * vowels it proposes itself.
	 */
	public String getCompleteTransliteredWord(String eachTransliterationValues){
		Syllable s=new Syllable(eachTransliterationValues);
		eachTransliterationValues=s.insertVowels(s.getVowelsToInsert());
		return eachTransliterationValues;
	}
	
	
	public String toHieroglyphs(String[] sequence) throws ExceptionManager{
		Vector methodArgs=new Vector();
		String resultat="";
		
		// A null sequence, or one holding any empty entry, returns "" without calling the grammar
		// class.
		if (sequence!=null && !isContainsNothing(sequence)){
			
			methodArgs.add(new Object[]{String[].class,sequence});
			methodArgs.add(new Object[]{GrammarManager.class,this});
			try {
				resultat= ReflexionToolBox.execMethod(grammarClass,(String)args.get("methodNameToManageHieroglyphs"),methodArgs);
			} 
			catch (Exception e) {
				throw new ExceptionManager(ExceptionsEnum.ERROR,e.getMessage(),e);		}
		}
		return resultat;
	}
	
	
	public String toPhoneticRead(String[] evolutive,Boolean manageQuestionMarkForPhoneticRead)throws ExceptionManager{
		Vector methodArgs=new Vector();
		
		methodArgs.add(new Object[]{String[].class,evolutive});
		methodArgs.add(new Object[]{GrammarManager.class,this});
		methodArgs.add(new Object[]{Boolean.class,manageQuestionMarkForPhoneticRead});
		try {
			return ReflexionToolBox.execMethod(grammarClass,(String)args.get("methodNameToPhoneticRead"),methodArgs);
		} 
		catch (Exception e) {
			throw new ExceptionManager(ExceptionsEnum.ERROR,e.getMessage(),e);		
		}
	}
	
	/**
	 * Same call shape as toPhoneticRead; only the args key naming the grammar method differs.
	 */
	public String toPhoneticReadWithGlobalApproach(String[] evolutive,Boolean manageQuestionMarkForPhoneticRead)throws ExceptionManager{
		Vector methodArgs=new Vector();
		
		methodArgs.add(new Object[]{String[].class,evolutive});
		methodArgs.add(new Object[]{GrammarManager.class,this});
		methodArgs.add(new Object[]{Boolean.class,manageQuestionMarkForPhoneticRead});
		try {
			return ReflexionToolBox.execMethod(grammarClass,(String)args.get("methodNameToPhoneticReadWithGlobalApproach"),methodArgs);
		} 
		catch (Exception e) {
			throw new ExceptionManager(ExceptionsEnum.ERROR,e.getMessage(),e);		
		}
	}
	
	/**
	 * Returns "" for a null or empty argument and null when signInfo has no entry; the lookup key
	 * is a transliteration value, as stored by addSignInfo.
	 */
	public String getSignInfo(String hieroglyph){
		String signInfo="";
		if (hieroglyph!=null && !hieroglyph.equals("")){
			signInfo=this.signInfo.get(hieroglyph);
		}
		return signInfo;
	}

	public Hashtable<String, String> getSignInfo() {
		return signInfo;
	}

	public int getNumberOfConsomns() {
		return numberOfConsomns;
	}
	
	public void setNumberOfConsomns(int numberOfConsomns) {
		this.numberOfConsomns = numberOfConsomns;
	}

	public HashMap getArgs() {
		return args;
	}

	/**
	 * True as soon as any one entry is empty, e.g. {"m", ""}; a null entry throws
	 * NullPointerException.
	 */
	private boolean isContainsNothing(String[] input){
		boolean isNothing=false;
		for (int i=0;i<input.length;i++){
			if (input[i].equals("")){
				isNothing=true;
				break;
			}
		}
		return isNothing;
	}

	/**
	 * Builds one model Sign per DAL sign, with its identification and a Transliteration whose
	 * designation and pronunciation pairs are re-encoded to the args encoding, and records each
	 * transliteration value in signInfo. Any failure is wrapped as an ERROR.
	 */
	private void initSigns()throws ExceptionManager{
		try{
			
			Sign[] signDal=dal.getHieroglyphs();
			
			// Empties Sign's shared instance list and signInfo first, so a reload starts from
			// nothing; signInfo must exist before addSignInfo runs below.
			org.evlelin.impl.grammar.model.Sign.setSignInstances(new Vector());
			signInfo=new Hashtable();
			
			for (int k=0;k<signDal.length;k++){
				org.evlelin.impl.grammar.model.Sign sign=new org.evlelin.impl.grammar.model.Sign();
				sign.setId(signDal[k].getId());
				sign.setHieroglyph(signDal[k].getHieroglyph());
				
				if (signDal[k].getIdentification()!=null){
					sign.setIdentification(StringToolbox.toSpecificEncoding(signDal[k].getIdentification(),(String)args.get("encoding")));
				}
				
				org.evlelin.orm.xml.Transliteration tabT= dal.getTransliterationFromSign(signDal,k);
				
				org.evlelin.impl.grammar.model.Transliteration t = new org.evlelin.impl.grammar.model.Transliteration();
				
				if (tabT.getConventionnal_designation()!=null){
					t.setConventionnalDesignation(StringToolbox.toSpecificEncoding(tabT.getConventionnal_designation(),(String)args.get("encoding")));
				}
				
				t.setType(tabT.getType());
				String[] transliterationValue=new String[tabT.getValue().length];
				
				for (int p=0;p<tabT.getValue().length;p++){
					transliterationValue[p]=tabT.getValue()[p];
					addSignInfo(transliterationValue[p], signDal[k].getId());
				}
				
				t.setValue(transliterationValue);
				try{
					org.evlelin.orm.xml.Pronunciation[] tabP=dal.getAllPronunciationFromTransliteration(tabT);
					for (int i=0;i<tabP.length;i++){
						t.add(new String[]{StringToolbox.toSpecificEncoding(tabP[i].getConventionnal_value(),(String)args.get("encoding")),StringToolbox.toSpecificEncoding(tabP[i].getPhonetic_value(),(String)args.get("encoding"))});
					}
				}
				catch(NullPointerException e){}
				// A NullPointerException while reading pronunciations is ignored, so the sign
				// keeps its values and any pairs added before it.
				sign.setTransliteration(t);
			}
		}
		catch (Exception e){
			throw new ExceptionManager(ExceptionsEnum.ERROR,e.getMessage(),e);
		}
	}
	
	/**
	 * Only the first listed sign of each phonogram is used. A phonogram is built only when
	 * Sign.readById finds that id. Values are joined with ';', so {"m","mj"} becomes "m;mj". The
	 * argument receives evlelin_data.
	 */
	private void initPhonograms(String XMLpath){
				
		org.evlelin.orm.xml.Phonogram[] phonogramsDal=dal.getPhonograms();
		for (int i=0;i<phonogramsDal.length;i++){
			
			Phonogram ph=new Phonogram();
			String signId=phonogramsDal[i].getSignList().getSignListTypeItem(0).getId();
			long type=phonogramsDal[i].getPhonogramType();
			
			// A null lookup leaves hieroglyph and translit as "", which are still stored if
			// readById then finds the id.
			org.evlelin.impl.grammar.model.Sign sign=org.evlelin.impl.grammar.model.Sign.getSeek().get(signId);
			String hieroglyph="";
			String translit="";
			if (sign!=null){
				hieroglyph=sign.getHieroglyph();
				for (int j=0;j<sign.getTransliteration().getValue().length;j++){
					if (j>0){
						translit+=";";
					}
					translit+=sign.getTransliteration().getValue()[j];
				}
			}
			if (org.evlelin.impl.grammar.model.Sign.readById(signId)>=0){
				ph.add(signId);
				if (hieroglyph!=null)
					ph.setHieroglyph(hieroglyph);
				if (translit!=null)
					ph.setTransliterationValues(translit);
				
				
				ph.setTypePhonogram(type,XMLpath);
			}
			
		}
		
	}
	
	/**
	 * Two-character keys such as "h." or "s^" are matched only after their first character is
	 * accepted on its own.
	 */
	private void initTransliterationValues(){
		transliterationValues=new HashMap();
		transliterationValues.put("3","");
		transliterationValues.put("j","");
		transliterationValues.put("y","");
		transliterationValues.put("c","");
		transliterationValues.put("w","");
		transliterationValues.put("b","");
		transliterationValues.put("p","");
		transliterationValues.put("f","");
		transliterationValues.put("m","");
		transliterationValues.put("n","");
		transliterationValues.put("r","");
		transliterationValues.put("h","");
		transliterationValues.put("h.","");
		transliterationValues.put("h)","");
		transliterationValues.put("h_","");
		transliterationValues.put("s","");
		transliterationValues.put("s^","");
		transliterationValues.put("q","");
		transliterationValues.put("k","");
		transliterationValues.put("g","");
		transliterationValues.put("t","");
		transliterationValues.put("t_","");
		transliterationValues.put("d","");
		transliterationValues.put("d_","");
		
		// pairs marked "off" are recognised but not emitted as values
		transliterationValues.put(".t","off");
	}
	
	/**
	 * Appends rather than replaces: value "m" registered for sign 12 and then 40 becomes "12;40";
	 * the same id registered twice appears twice.
	 */
	private void addSignInfo(String transliteration, String signId) {
		String foundSignIds=signInfo.get(transliteration);
		if (foundSignIds==null){
			signInfo.put(transliteration, signId);
		}
		else{
			signInfo.put(transliteration, foundSignIds+";"+signId);
		}
	}
	
	
}
